/*
 * Stand-in for the game's native library (libgame.so); the real C++ engine is not rebuilt here.
 * It implements the native methods of talravo.smsPack.JniTestHelper that Java calls, and prints
 * each call with its argument, so a run shows what the game was told.
 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_talravo_smsPack_JniTestHelper_exitGame(JNIEnv *env, jclass cls)
{
	printf("game: exitGame\n");
	fflush(stdout);
}

JNIEXPORT void JNICALL Java_talravo_smsPack_JniTestHelper_exitApp(JNIEnv *env, jclass cls)
{
	printf("game: exitApp\n");
	fflush(stdout);
}

JNIEXPORT void JNICALL Java_talravo_smsPack_JniTestHelper_GeFailure(JNIEnv *env, jclass cls, jint Failure)
{
	printf("game: GeFailure %d\n", Failure);
	fflush(stdout);
}

JNIEXPORT void JNICALL Java_talravo_smsPack_JniTestHelper_GetBuy(JNIEnv *env, jclass cls, jint itemId)
{
	printf("game: GetBuy %d\n", itemId);
	fflush(stdout);
}
