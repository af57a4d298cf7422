/*
 * Stand-in for the game's native side (its C++ is not here): VideoAdActivity's three natives,
 * each telling through android.util.Log what the game heard. It is no game.
 */
#include <jni.h>

static void heard(JNIEnv *env, const char *what) {
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID d = (*env)->GetStaticMethodID(env, log, "d", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, d, (*env)->NewStringUTF(env, "Game"), (*env)->NewStringUTF(env, what));
}

JNIEXPORT void JNICALL Java_jp_seltabex_OldFart_VideoAdActivity_reportVideoAdAvailable(JNIEnv *env, jclass cls) {
    heard(env, "reportVideoAdAvailable");
}

JNIEXPORT void JNICALL Java_jp_seltabex_OldFart_VideoAdActivity_reportVideoAdClosed(JNIEnv *env, jclass cls) {
    heard(env, "reportVideoAdClosed");
}

JNIEXPORT void JNICALL Java_jp_seltabex_OldFart_VideoAdActivity_didVideoAdShowFinish(JNIEnv *env, jclass cls, jboolean completed) {
    heard(env, completed ? "didVideoAdShowFinish(true)" : "didVideoAdShowFinish(false)");
}
