/*
 * Stand-in for the native library "ogg-vct", which GarminMobileApplication.onCreate loads. No Java
 * code of the app declares a native method of it, so the stand-in only has to load. Built by the
 * Maven build with the machine's gcc against the JDK's JNI headers (pom.xml, execution
 * "native-ogg-vct").
 */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    return JNI_VERSION_1_6;
}
