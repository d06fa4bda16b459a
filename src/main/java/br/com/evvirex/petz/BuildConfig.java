package br.com.evvirex.petz;

/**
 * Build settings (written by hand: the build has no Android Gradle plugin to generate it).
 * Each API host is a setting: it defaults to the vendor's host, and a system property points it
 * elsewhere (the tests and the start command point them at stubs/backend on 127.0.0.1).
 */
public final class BuildConfig {
    public static final String BUILD_TYPE = "debug";
    public static final String FLAVOR = "production";
    public static final boolean DEBUG = "debug".equals(BUILD_TYPE);

    /** The vendor's REST host (NetworkComponents, RestClient). */
    public static final String API_URL = System.getProperty("petz.api.url", "https://api.vendor.example/mcows/rest/");
    /** The CSM e-mail host. */
    public static final String CSM_URL = System.getProperty("petz.csm.url", "https://prd-services.shop.example/csm/");
    /** The host of static contents (the tooltips JSON). */
    public static final String CONTENT_URL = System.getProperty("petz.content.url", "https://content.example/");
    /** The host of pet photos (commons.utils.ImageUtils, ImageUtilsKotlin). */
    public static final String PHOTOS_URL = System.getProperty("petz.photos.url", "https://contents.petphotos.example/");
    /** The host of pet photos that presenter.utils.ImageUtils names. */
    public static final String PET_PHOTOS_URL = System.getProperty("petz.petphotos.url", "https://contents.petapp.example/");
    /** The autocomplete search host. */
    public static final String SEARCH_URL = System.getProperty("petz.search.url", "https://search-api.example/");

    private BuildConfig() {
    }
}
