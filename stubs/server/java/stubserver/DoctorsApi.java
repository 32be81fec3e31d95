/*
 * Part of the stand-in web API (see StubServer): the doctors: search, filters, details, free times and reservations.
 */
package stubserver;

class DoctorsApi {

    static void register() {
    }
}
