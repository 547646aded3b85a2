package backend;

/** Game lists, types, banner, gift packs and coupons. */
class GameApi {
    static void register(BackendServer s) {
    }
}
