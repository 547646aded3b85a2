package backend;

/** Share data and invited friends. */
class InviteApi {
    static void register(BackendServer s) {
    }
}
