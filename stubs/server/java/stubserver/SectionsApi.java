/*
 * Part of the stand-in web API (see StubServer): the sections, medical facilities, information texts, Data_Manger's lists and the section tabs.
 */
package stubserver;

class SectionsApi {

    static void register() {
    }
}
