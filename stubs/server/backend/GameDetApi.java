package backend;

/** A game's details, its tab pages and collections. */
class GameDetApi {
    static void register(BackendServer s) {
    }
}
