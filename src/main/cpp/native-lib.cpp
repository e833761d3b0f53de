// The app's native library: the config URL and the game lists that the screens parse.
// Each list is a JSON array of {"name","icon","link"[,"landscape"]}; "landscape": "1" opens the
// landscape player. The games and the config are served by the stand-in server in
// stubs/config-server on this machine, at its default port.
#include <jni.h>

#define SERVER "http://localhost:8765"

static jstring str(JNIEnv *env, const char *value) {
    return env->NewStringUTF(value);
}

extern "C" {

JNIEXPORT jstring JNICALL Java_com_lanvatra_rummyvip_Activity_VIPHomeScreen_Rummy(JNIEnv *env, jobject) {
    return str(env, SERVER "/game/rummy");
}

JNIEXPORT jstring JNICALL Java_com_lanvatra_rummyvip_Activity_VIPHomeScreen_MoreApp(JNIEnv *env, jobject) {
    return str(env, SERVER "/config");
}

JNIEXPORT jstring JNICALL Java_com_lanvatra_rummyvip_Activity_VIPCasinoGame_HomeGame(JNIEnv *env, jobject) {
    return str(env, "["
        "{\"name\":\"Hearts\",\"icon\":\"1\",\"link\":\"" SERVER "/game/hearts\"},"
        "{\"name\":\"Domino\",\"icon\":\"2\",\"link\":\"" SERVER "/game/domino\",\"landscape\":\"1\"},"
        "{\"name\":\"Chinchon\",\"icon\":\"3\",\"link\":\"" SERVER "/game/chinchon\"},"
        "{\"name\":\"Skat\",\"icon\":\"4\",\"link\":\"" SERVER "/game/skat\"},"
        "{\"name\":\"Ludo\",\"icon\":\"7\",\"link\":\"" SERVER "/game/ludo\",\"landscape\":\"1\"},"
        "{\"name\":\"Backgammon\",\"icon\":\"0\",\"link\":\"" SERVER "/game/backgammon\"}"
        "]");
}

JNIEXPORT jstring JNICALL Java_com_lanvatra_rummyvip_Activity_VIPActivityAllGameList_AllGame(JNIEnv *env, jobject) {
    return str(env, "["
        "{\"name\":\"Rummy\",\"icon\":\"" SERVER "/icon/rummy.png\",\"link\":\"" SERVER "/game/rummy\",\"landscape\":\"1\"},"
        "{\"name\":\"Solitaire\",\"icon\":\"" SERVER "/icon/solitaire.png\",\"link\":\"" SERVER "/game/solitaire\"},"
        "{\"name\":\"Chess\",\"icon\":\"" SERVER "/icon/chess.png\",\"link\":\"" SERVER "/game/chess\"}"
        "]");
}

JNIEXPORT jstring JNICALL Java_com_lanvatra_rummyvip_Activity_VIPActivityAllGameList_Card(JNIEnv *env, jobject) {
    return str(env, "["
        "{\"name\":\"Teen Patti\",\"icon\":\"" SERVER "/icon/teenpatti.png\",\"link\":\"" SERVER "/game/teenpatti\",\"landscape\":\"1\"},"
        "{\"name\":\"Poker\",\"icon\":\"" SERVER "/icon/poker.png\",\"link\":\"" SERVER "/game/poker\"}"
        "]");
}

JNIEXPORT jstring JNICALL Java_com_lanvatra_rummyvip_Activity_VIPActivityAllGameList_Casino(JNIEnv *env, jobject) {
    return str(env, "["
        "{\"name\":\"Roulette\",\"icon\":\"" SERVER "/icon/roulette.png\",\"link\":\"" SERVER "/game/roulette\"},"
        "{\"name\":\"Blackjack\",\"icon\":\"" SERVER "/icon/blackjack.png\",\"link\":\"" SERVER "/game/blackjack\",\"landscape\":\"1\"}"
        "]");
}

JNIEXPORT jstring JNICALL Java_com_lanvatra_rummyvip_Activity_VIPActivityAllGameList_Slots(JNIEnv *env, jobject) {
    return str(env, "["
        "{\"name\":\"Fruit Slots\",\"icon\":\"" SERVER "/icon/fruitslots.png\",\"link\":\"" SERVER "/game/fruitslots\"}"
        "]");
}

}
