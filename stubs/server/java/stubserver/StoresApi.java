/*
 * Part of the stand-in web API (see StubServer): the stores: home, subcategories, stores, branches, districts and favourite stores.
 */
package stubserver;

class StoresApi {

    static void register() {
    }
}
