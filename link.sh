# Run by Maven: puts each AAR's classes on the class path and links all resources with aapt.
set -e
t=target; S=; P=; mkdir -p $t/gen
for a in $(tr : ' ' < $t/aars); do
  d=$t/$(basename $a .aar); unzip -qo $a -d $d; unzip -qo $d/classes.jar -d $t/classes
  [ -d $d/res ] && S="$S -S $d/res" && P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -M src/main/AndroidManifest.xml -S src/main/res $S --extra-packages ${P#:} -J $t/gen -F $t/res.apk
rm -r $t/gen/com/belmevo
javac -nowarn -d $t/classes $(find $t/gen -name R.java)
