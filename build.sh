set -e
m=~/.m2/repository
mvn -B test-compile
cd target
awk '/class [a-z]/{t=$5} /0x7f/{print "com.ralnerex.science14434:" t "/" $4 " = " $6}' ../src/main/java/com/ralnerex/science14434/R.java | tr -d ';' > ids.txt
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link -I $m/org/robolectric/android-all/14*/*.jar --manifest ../src/main/AndroidManifest.xml --stable-ids ids.txt -o app.apk res.zip
cd test-classes
jar xf $m/androidx/test/monitor/1.8.0/*.aar classes.jar
jar xf classes.jar
cd ../..
mvn -B surefire:test
