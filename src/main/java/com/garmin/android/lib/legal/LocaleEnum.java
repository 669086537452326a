/*
 * Maps a device locale to a fixed per-country table of legal-document language codes, a flag image
 * id and the country's English and native names. Each enum constant holds one row of that table,
 * set once by the constructor and read back through plain getters. fromOsLocale is the only
 * lookup: it matches the locale's region code against constant names and falls back to US when
 * nothing matches. Callers then read whichever code they need from the returned constant, and must
 * allow for a null terms-of-use code.
 */
package com.garmin.android.lib.legal;

import java.util.Locale;

/**
 * Each constant is one row, and its arguments follow the constructor's column order. Names are
 * either a bare region code such as DE or a region code plus a lowercase language suffix such as
 * BE_fr, used where one country has more than one language row.
 */
public enum LocaleEnum {
    /**
     * US is the fallback returned by fromOsLocale, so its row must stay complete. Unlike most
     * rows, it uses en-US in the app EULA and terms-of-use columns rather than en-GB.
     */
    US("en-US", "en-US", "en-US", "en", "en", "en-US", R.drawable.flag_us, "United States", "United States"),
    /**
     * The null second argument means this row has no terms-of-use code, and
     * getGarminTouLanguageCode returns null for it. Because of the _ar suffix this name can never
     * equal a region code, so fromOsLocale never returns this constant.
     */
    AE_ar("ar", null, "ar-AE", "ar", "ar", "en-US", R.drawable.flag_ae, "United Arab Emirates", "دولة الإمارات العربية المتحدة"),
    AE_en("en-GB", null, "en-AU", "en-GB", "en-GB", "en-GB", R.drawable.flag_ae, "United Arab Emirates", "United Arab Emirates"),
    AL("en-GB", null, "en-AU", "en-GB", "en-GB", "en-GB", R.drawable.flag_al, "Albania", "Albania"),
    AM("en-GB", null, "en-AU", "en-GB", "en-GB", "en-GB", R.drawable.flag_am, "Armenia", "Armenia"),
    AO("pt-PT", null, "pt-PT", "pt", "pt", "pt-PT", R.drawable.flag_ao, "Angola", "Angola"),
    /**
     * Shows how the columns can differ within one row: the app EULA uses bare es, terms-of-use and
     * privacy use es-AR, the livetrack columns use es, and the accuracy disclaimer uses es-US.
     */
    AR("es", "es-AR", "es-AR", "es", "es", "es-US", R.drawable.flag_ar, "Argentina", "Argentina"),
    AT("de", "de-AT", "de-AT", "de", "de", "de-AT", R.drawable.flag_at, "Austria", "Österreich"),
    AU("en-GB", "en-AU", "en-AU", "en-GB", "en-GB", "en-AU", R.drawable.flag_au, "Australia", "Australia"),
    AW("nl", null, "nl-NL", "nl", "nl", "nl-NL", R.drawable.flag_aw, "Aruba", "Aruba"),
    AZ("en-GB", null, "en-GB", "en-GB", "en-GB", "en-GB", R.drawable.flag_az, "Azerbaijan", "Azerbaijan"),
    BA("en-GB", null, "en-GB", "en-GB", "en-GB", "en-GB", R.drawable.flag_ba, "Bosnia Herzegovina", "Bosnia Herzegovin"),
    BE_de("de", null, "de-DE", "de", "de", "de-DE", R.drawable.flag_be, "Belgium", "Belgien (Deutsch)"),
    BE_fr("fr", "fr-BE", "fr-BE", "fr", "fr", "fr-BE", R.drawable.flag_be, "Belgium", "Belgique (Français)"),
    BE_nl("nl", "nl-BE", "nl-BE", "nl", "nl", "nl-BE", R.drawable.flag_be, "Belgium", "België (Nederlands)"),
    BG("bg", null, "bg-BG", "bg", "bg", "bg-BG", R.drawable.flag_bg, "Bulgaria", "България"),
    BH_ar("ar", null, "ar-BH", "ar", "ar", "en-US", R.drawable.flag_bh, "Bahrain", "البحرين"),
    BH_en("en-GB", null, "en-GB", "en-GB", "en-GB", "en-GB", R.drawable.flag_bh, "Bahrain", "Bahrain"),
    BO("es", null, "es-ES", "es", "es", "es-US", R.drawable.flag_bo, "Bolivia", "Bolivia"),
    BR("pt-BR", "pt-BR", "pt-BR", "pt", "pt", "pt-BR", R.drawable.flag_br, "Brazil", "Brasil"),
    BW("en-GB", null, "en-GB", "en-GB", "en-GB", "en-GB", R.drawable.flag_bw, "Botswana", "Botswana"),
    BY("ru", null, "ru-RU", "ru", "ru", "ru-RU", R.drawable.flag_by, "Belarus", "Белоруссия"),
    BZ("en-GB", null, "en-GB", "en-GB", "en-GB", "en-GB", R.drawable.flag_bz, "Belize", "Belize"),
    CA_en("en-GB", "en-CA", "en-CA", "en-GB", "en-GB", "en-CA", R.drawable.flag_ca, "Canada", "Canada (English)"),
    CA_fr("fr", null, "fr-FR", "fr", "fr", "fr-FR", R.drawable.flag_ca, "Canada", "Canada (Français)"),
    CH_de("de", null, "de-DE", "de", "de", "de-DE", R.drawable.flag_ch, "Switzerland", "Schweiz (Deutsch)"),
    CH_fr("fr", null, "fr-FR", "fr", "fr", "fr-FR", R.drawable.flag_ch, "Switzerland", "Suisse (Français)"),
    CH_it("it", null, "it-IT", "it", "it", "it-IT", R.drawable.flag_ch, "Switzerland", "Svizzera (Italiano)"),
    CI("fr", null, "fr-FR", "fr", "fr", "fr-FR", R.drawable.flag_ci, "Ivory Coast", "Côte d'Ivoire"),
    CL("es", "es-CL", "es-CL", "es", "es", "es-US", R.drawable.flag_cl, "Chile", "Chile"),
    CM_en("en-GB", null, "en-GB", "en-GB", "en-GB", "en-GB", R.drawable.flag_cm, "Cameroon", "Cameroon (English)"),
    CM_fr("fr", null, "fr-FR", "fr", "fr", "fr-FR", R.drawable.flag_cm, "Cameroon", "Cameroun (Français)"),
    /**
     * Here the livetrack columns hold zh_CN with an underscore, while the other code columns use
     * hyphens, so the separator depends on which column is read.
     */
    CN("zh-hans", null, "zh-CN", "zh_CN", "zh_CN", "zh-CN", R.drawable.flag_cn, "China", "中国 (中文)"),
    CO("es", null, "es-ES", "es", "es", "es-US", R.drawable.flag_co, "Colombia", "Colombia"),
    CR("es", null, "es-ES", "es", "es", "es-US", R.drawable.flag_cr, "Costa Rica", "Costa Rica"),
    CW_en("en-GB", null, "en-GB", "en-GB", "en-GB", "en-GB", R.drawable.flag_cw, "Curacao", "Curaçao (English)"),
    CW_nl("nl", null, "nl-NL", "nl", "nl", "nl-NL", R.drawable.flag_cw, "Curacao", "Curaçao (Nederlands)"),
    CY_el("el", null, "el-GR", "el", "el", "el-GR", R.drawable.flag_cy, "Cyprus", "Κύπρος (ελληνικά)"),
    CY_tr("tr", null, "tr-TR", "tr", "tr", "tr-TR", R.drawable.flag_cy, "Cyprus", "Kıbrıs (Türkçe)"),
    CZ("cs", null, "cs-CZ", "cs", "cs", "cs-CZ", R.drawable.flag_cz, "Czech Republic", "Česká republika"),
    DE("de", "de-DE", "de-DE", "de", "de", "de-DE", R.drawable.flag_de, "Germany", "Deutschland"),
    DK("da", "da-DK", "da-DK", "da", "da", "da-DK", R.drawable.flag_dk, "Denmark", "Danmark"),
    DO("es", null, "es-ES", "es", "es", "es-US", R.drawable.flag_do, "Dominican Republic", "República Dominicana"),
    DZ_ar("ar", null, "ar-AE", "ar", "ar", "en-US", R.drawable.flag_dz, "Algeria", "الجزائر (العَرَبِيةُ)"),
    DZ_fr("fr", "fr-FR", "fr-FR", "fr", "fr", "fr-FR", R.drawable.flag_dz, "Algeria", "Algérie (France)"),
    EC("es", null, "es-ES", "es", "es", "es-US", R.drawable.flag_ec, "Ecuador", "Ecuador"),
    EE("et", null, "et-EE", "et", "et", "en-US", R.drawable.flag_ee, "Estonia", "Eesti"),
    EG_ar("ar", null, "ar-AE", "ar", "ar", "en-US", R.drawable.flag_eg, "Egypt", "مصر"),
    EG_en("en-GB", null, "en-GB", "en-GB", "en-GB", "en-GB", R.drawable.flag_eg, "Egypt", "Egypt"),
    ES("es", "es-ES", "es-ES", "es", "es", "es-US", R.drawable.flag_es, "Spain", "España"),
    FI_fi("fi", "fi-FI", "fi-FI", "fi", "fi", "fi-FI", R.drawable.flag_fi, "Finland", "Suomi (Suomen Kieli)"),
    FI_sv("sv", null, "sv-SE", "sv", "sv", "sv-SE", R.drawable.flag_fi, "Finland", "Finland (Svenska)"),
    FR("fr", "fr-FR", "fr-FR", "fr", "fr", "fr-FR", R.drawable.flag_fr, "France", "France"),
    GB("en-GB", "en-GB", "en-GB", "en-GB", "en-GB", "en-GB", R.drawable.flag_gb, "United Kingdom", "United Kingdom"),
    GR("el", null, "el-GR", "el", "el", "el-GR", R.drawable.flag_gr, "Greece", "Ελλάδα"),
    GT("es", null, "es-ES", "es", "es", "es-US", R.drawable.flag_gt, "Guatemala", "Guatemala"),
    HK("zh-hans", null, "zh-CN", "zh_CN", "zh_CN", "zh-CN", R.drawable.flag_hk, "Hong Kong", "香港 (中文)"),
    HN("es", null, "es-ES", "es", "es", "es-US", R.drawable.flag_hn, "Honduras", "Honduras"),
    HR("hr", null, "hr-HR", "hr", "hr", "hr-HR", R.drawable.flag_hr, "Croatia", "Hrvatska"),
    HT("fr", null, "fr-FR", "fr", "fr", "fr-FR", R.drawable.flag_ht, "Haiti", "Haiti"),
    HU("hu", null, "hu-HU", "hu", "hu", "hu-HU", R.drawable.flag_hu, "Hungary", "Magyarország"),
    ID_en("en-GB", null, "en-GB", "en-GB", "en-GB", "en-GB", R.drawable.flag_id, "Indonesia", "Indonesia (English)"),
    /**
     * The two livetrack columns hold in while the app EULA column holds id. Each getter returns
     * its column exactly as written here, with no normalisation.
     */
    ID_id("id", null, "id-ID", "in", "in", "en-US", R.drawable.flag_id, "Indonesia", "Indonesia (Bahasa Indonesia)"),
    IE("en-GB", "en-IE", "en-IE", "en-GB", "en-GB", "en-IE", R.drawable.flag_ie, "Ireland", "Ireland"),
    IL_he("he", null, "he-IL", "he", "he", "en-US", R.drawable.flag_il, "Israel", "ישראל (עברית)"),
    IL_ar("ar", null, "ar-IL", "ar", "ar", "en-US", R.drawable.flag_il, "Israel", "إسرائيل (العربية)"),
    IN_hi("hi", null, "hi-IN", "hi", "hi", "en-IN", R.drawable.flag_in, "India", "भारत (हिंदी)"),
    IN_en("en-GB", null, "en-IN", "en-GB", "en-GB", "en-IN", R.drawable.flag_in, "India", "India (English)"),
    IS("en-GB", null, "en-GB", "en-GB", "en-GB", "en-GB", R.drawable.flag_is, "Iceland", "Iceland"),
    IT("it", "it-IT", "it-IT", "it", "it", "it-IT", R.drawable.flag_it, "Italy", "Italia"),
    JM("en-GB", null, "en-GB", "en-GB", "en-GB", "en-GB", R.drawable.flag_jm, "Jamaica", "Jamaica"),
    JP("ja", null, "ja-JP", "ja", "ja", "ja-JP", R.drawable.flag_jp, "Japan", "日本"),
    KE("en-GB", null, "en-GB", "en-GB", "en-GB", "en-GB", R.drawable.flag_ke, "Kenya", "Kenya"),
    KG_en("en-GB", null, "en-GB", "en-GB", "en-GB", "en-GB", R.drawable.flag_kg, "Kyrgyzstan", "Kyrgyzstan (English)"),
    KG_ru("ru", null, "ru-RU", "ru", "ru", "ru-RU", R.drawable.flag_kg, "Kyrgyzstan", "Кыргызстан (русский)"),
    KR("ko", null, "ko-KR", "ko", "ko", "ko-KR", R.drawable.flag_kr, "Korea", "한국"),
    KW_ar("ar", null, "ar-KW", "ar", "ar", "en-US", R.drawable.flag_kw, "Kuwait", "\u0627\u0644\u0643\u0648\u064a\u062a\u200e"),
    KW_en("en-GB", null, "en-GB", "en-GB", "en-GB", "en-GB", R.drawable.flag_kw, "Kuwait", "Kuwait"),
    KZ("ru", null, "ru-RU", "ru", "ru", "ru-RU", R.drawable.flag_kz, "Kazakhstan", "Казахстан"),
    LB("ar", null, "ar-LB", "ar", "ar", "en-US", R.drawable.flag_lb, "Lebanon", "\u0644\u0628\u0646\u0627\u0646\u200e"),
    LC("en-GB", null, "en-GB", "en-GB", "en-GB", "en-GB", R.drawable.flag_lc, "Saint Lucia", "Saint Lucia"),
    LI("de", null, "de-DE", "de", "de", "de-DE", R.drawable.flag_li, "Liechtenstein", "Liechtenstein"),
    LK("en-GB", null, "en-GB", "en-GB", "en-GB", "en-GB", R.drawable.flag_lk, "Sri Lanka", "Sri Lanka"),
    LT("lt", null, "lt-LT", "lt", "lt", "en-US", R.drawable.flag_lt, "Lithuania", "Lietuva"),
    LU_de("de", null, "de-DE", "de", "de", "de-DE", R.drawable.flag_lu, "Luxembourg", "Luxemburg (Deutsch)"),
    LU_fr("fr", null, "fr-FR", "fr", "fr", "fr-FR", R.drawable.flag_lu, "Luxembourg", "Luxembourg (Français)"),
    LU_lb("lb", null, "lb-LU", "lu", "lu", "en-US", R.drawable.flag_lu, "Luxembourg", "Lëtzebuerg (Lëtzebuergesch)"),
    LV("lv", null, "lv-LV", "lv", "lv", "en-US", R.drawable.flag_lv, "Latvia", "Latvija"),
    MA_ar("ar", null, "ar-AE", "ar", "ar", "en-US", R.drawable.flag_ma, "Morocco", "المغرب"),
    MA_fr("fr", null, "fr-FR", "fr", "fr", "fr-FR", R.drawable.flag_ma, "Morocco", "Morocco (Français)"),
    MD("ro", null, "ro-MD", "ro", "ro", "en-US", R.drawable.flag_md, "Moldova", "Moldova"),
    MG("fr", null, "fr-FR", "fr", "fr", "fr-FR", R.drawable.flag_mg, "Madagascar", "Madagascar (Français)"),
    MK("en-GB", null, "en-GB", "en-GB", "en-GB", "en-GB", R.drawable.flag_mk, "Macedonia", "Macedonia"),
    MO_pt("pt-PT", null, "pt-PT", "pt", "pt", "pt-PT", R.drawable.flag_mo, "Macau", "Macau (Português)"),
    MO_zh("zh-hans", null, "zh-CN", "zh_CN", "zh_CN", "zh-CN", R.drawable.flag_mo, "Macau", "澳门 (中文)"),
    MT("en-GB", null, "en-GB", "en-GB", "en-GB", "en-GB", R.drawable.flag_mt, "Malta", "Malta"),
    MU("fr", null, "fr-FR", "fr", "fr", "fr-FR", R.drawable.flag_mu, "Maurice", "Maurice"),
    MX("es", "es-MX", "es-MX", "es", "es", "es-US", R.drawable.flag_mx, "Mexico", "México"),
    MY_en("en-GB", null, "en-GB", "en-GB", "en-GB", "en-GB", R.drawable.flag_my, "Malaysia", "Malaysia (English)"),
    MY_ms("ms", null, "ms-MY", "ms", "ms", "en-GB", R.drawable.flag_my, "Malaysia", "Malaysia (Melayu)"),
    MZ("pt-PT", null, "pt-PT", "pt", "pt", "pt-PT", R.drawable.flag_mz, "Mozambique", "Moçambique"),
    NA("en-GB", null, "en-GB", "en-GB", "en-GB", "en-GB", R.drawable.flag_na, "Namibia", "Namibia"),
    NG("en-GB", null, "en-GB", "en-GB", "en-GB", "en-GB", R.drawable.flag_ng, "Nigeria", "Nigeria"),
    NI("es", null, "es-ES", "es", "es", "es-US", R.drawable.flag_ni, "Nicaragua", "Nicaragua"),
    NL("nl", "nl-NL", "nl-NL", "nl", "nl", "nl-NL", R.drawable.flag_nl, "Netherlands", "Nederland"),
    /**
     * The app EULA and privacy columns use nb while the livetrack columns use no, so the language
     * tag differs by document for Norway.
     */
    NO("nb", "nb-NO", "nb-NO", "no", "no", "nb-NO", R.drawable.flag_no, "Norway", "Norge (Bokmål)"),
    NZ("en-GB", "en-NZ", "en-NZ", "en-GB", "en-GB", "en-NZ", R.drawable.flag_nz, "New Zealand", "New Zealand"),
    OM_ar("ar", null, "ar-AE", "ar", "ar", "en-US", R.drawable.flag_om, "Oman", "\u0639\u0645\u0627\u0646"),
    OM_en("en-GB", null, "en-GB", "en-GB", "en-GB", "en-GB", R.drawable.flag_om, "Oman", "Oman"),
    PA("es", null, "es-ES", "es", "es", "es-US", R.drawable.flag_pa, "Panama", "Panamá"),
    PE("es", null, "es-ES", "es", "es", "es-US", R.drawable.flag_pe, "Peru", "Perú"),
    PH("en-GB", null, "en-GB", "en-GB", "en-GB", "en-GB", R.drawable.flag_ph, "Philippines", "Philippines"),
    PL("pl", "pl-PL", "pl-PL", "pl", "pl", "pl-PL", R.drawable.flag_pl, "Poland", "Polska"),
    PT("pt-PT", "pt-PT", "pt-PT", "pt", "pt", "pt-PT", R.drawable.flag_pt, "Portugal", "Portugal"),
    PY("es", null, "es-ES", "es", "es", "es-US", R.drawable.flag_py, "Paraguay", "Paraguay"),
    QA_ar("ar", null, "ar-QA", "ar", "ar", "en-US", R.drawable.flag_qa, "Qatar", "\u0642\u0637\u0631\u200e"),
    QA_en("en-GB", null, "en-GB", "en-GB", "en-GB", "en-GB", R.drawable.flag_qa, "Qatar", "Qatar (English)"),
    RO("ro", null, "ro-RO", "ro", "ro", "en-US", R.drawable.flag_ro, "Romania", "România"),
    RS_en("en-GB", null, "en-GB", "en-GB", "en-GB", "en-GB", R.drawable.flag_rs, "Serbia", "Serbia (English)"),
    RS_sr("sr", null, "sr-RS", "sr", "sr", "en-US", R.drawable.flag_rs, "Serbia", "Србија (Српски)"),
    RU("ru", null, "ru-RU", "ru", "ru", "ru-RU", R.drawable.flag_ru, "Russia", "Россия"),
    RW_en("en-GB", null, "en-GB", "en-GB", "en-GB", "en-GB", R.drawable.flag_rw, "Rwanda", "Rwanda (English)"),
    RW_fr("fr", null, "fr-FR", "fr", "fr", "fr-FR", R.drawable.flag_rw, "Rwanda", "Rwanda (Français)"),
    SA("ar", null, "ar-SA", "ar", "ar", "en-US", R.drawable.flag_sa, "Saudi Arabia", "\u0627\u0644\u0633\u0639\u0648\u062f\u064a\u0629\u200e"),
    SE("sv", "sv-SE", "sv-SE", "sv", "sv", "sv-SE", R.drawable.flag_se, "Sweden", "Sverige"),
    SG_en("en-GB", null, "en-GB", "en-GB", "en-GB", "en-GB", R.drawable.flag_sg, "Singapore", "Singapore (English)"),
    SG_ms("ms", null, "ms-MY", "ms", "ms", "en-GB", R.drawable.flag_sg, "Singapore", "Singapura (Melayu)"),
    SG_zh("zh-hans", null, "zh-SG", "zh_CN", "zh_CN", "zh-SG", R.drawable.flag_sg, "Singapore", "新加坡 (中文)"),
    SI("sl", null, "sl-SI", "sl", "sl", "sl-SI", R.drawable.flag_si, "Slovenia", "Slovenija"),
    SK("sk", null, "sk-SK", "sk", "sk", "sk-SK", R.drawable.flag_sk, "Slovakia", "Slovensko"),
    SN("fr", null, "fr-FR", "fr", "fr", "fr-FR", R.drawable.flag_sn, "Senegal", "le Sénégal"),
    SR("nl", null, "nl-NL", "nl", "nl", "nl-NL", R.drawable.flag_sr, "Suriname", "Suriname"),
    SV("es", null, "es-ES", "es", "es", "es-US", R.drawable.flag_sv, "El Salvador", "El Salvador"),
    SX_en("en-GB", null, "en-GB", "en-GB", "en-GB", "en-GB", R.drawable.flag_sx, "Saint Martin", "Saint Martin (English)"),
    SX_nl("nl", null, "nl-NL", "nl", "nl", "nl-NL", R.drawable.flag_sx, "Saint Martin", "Sint Maarten (Nederlands)"),
    TH_en("en-GB", null, "en-GB", "en-GB", "en-GB", "en-GB", R.drawable.flag_th, "Thailand", "Thailand (English)"),
    TH_th("th", null, "th-TH", "th", "th", "th-TH", R.drawable.flag_th, "Thailand", "ประเทศไทย (ภาษาไทย)"),
    TR("tr", null, "tr-TR", "tr", "tr", "tr-TR", R.drawable.flag_tr, "Turkey", "Türkiye"),
    TT("en-GB", null, "en-GB", "en-GB", "en-GB", "en-GB", R.drawable.flag_tt, "Trinidad and Tobago", "Trinidad and Tobago"),
    TW("zh-hant", null, "zh-TW", "zh_TW", "zh_TW", "zh-TW", R.drawable.flag_tw, "Taiwan", "台灣 (中文)"),
    TZ("en-GB", null, "en-GB", "en-GB", "en-GB", "en-GB", R.drawable.flag_tz, "Tanzania", "Tanzania"),
    UA_uk("uk", null, "uk-UA", "uk", "uk", "uk-UA", R.drawable.flag_ua, "Ukraine", "Україна"),
    UA_ru("ru", null, "ru-RU", "ru", "ru", "ru-RU", R.drawable.flag_ua, "Ukraine", "Украина"),
    UG("en-GB", null, "en-GB", "en-GB", "en-GB", "en-GB", R.drawable.flag_ug, "Uganda", "Uganda (English)"),
    UY("es", null, "es-ES", "es", "es", "es-US", R.drawable.flag_uy, "Uruguay", "Uruguay"),
    VE("es", null, "es-ES", "es", "es", "es-US", R.drawable.flag_ve, "Venezuela", "Venezuela"),
    ZA("en-GB", "en-ZA", "en-ZA", "en-GB", "en-GB", "en-ZA", R.drawable.flag_za, "South Africa", "South Africa"),
    ZM("en-GB", null, "en-GB", "en-GB", "en-GB", "en-GB", R.drawable.flag_zm, "Zambia", "Zambia"),
    /**
     * The semicolon ends the constant list, so new rows go before it. Declaration order only
     * affects the order of values(); lookup results do not depend on it because constant names are
     * unique.
     */
    ZW("en-GB", null, "en-GB", "en-GB", "en-GB", "en-GB", R.drawable.flag_zw, "Zimbabwe", "Zimbabwe");

    /**
     * First constructor argument: the language code for the app EULA. It is non-null in every row.
     */
    private String appEulaCode;
    /**
     * Second constructor argument. It is the only column that holds null in any row, so readers of
     * it must handle null.
     */
    private String garminTouCode;
    /**
     * Third argument, the privacy-policy code. Unlike garminTouCode, every row sets it, often to a
     * full language-region tag where the terms-of-use column is null.
     */
    private String garminPrivacyCode;
    /**
     * Fourth and fifth arguments are the livetrack EULA and privacy codes. In every row the two
     * hold the same value.
     */
    private String livetrackEulaCode;
    private String livetrackPrivacyCode;
    /**
     * This holds a language code string like the other columns, for example en-US or es-US, and
     * not the disclaimer text itself.
     */
    private String activityTrackingAccuracyDisclaimer;
    /**
     * Rows split by language share one flag id; for example BE_de, BE_fr and BE_nl all pass the
     * same value.
     */
    private int flagImageId;
    /**
     * English country name. It is repeated across a country's language rows, so it does not
     * identify a single constant.
     */
    private String countryName;
    /**
     * Country name written in that row's language. A country with several rows carries different
     * native names, such as Belgien (Deutsch) and Belgique (Français).
     */
    private String countryNativeName;

    /**
     * Enum constructors run once per constant when the enum is first used. The parameters are
     * seven Strings and one int in a fixed order, so two swapped String arguments in a row would
     * still compile and silently return the wrong code.
     */
    private LocaleEnum(String appEulaCode, String garminTouCode, String garminPrivacyCode, String livetrackEulaCode, String livetrackPrivacyCode, String activityTrackingAccuracyDisclaimer, int flagImageId, String countryName, String countryNativeName) {
        this.appEulaCode = appEulaCode;
        this.garminTouCode = garminTouCode;
        this.garminPrivacyCode = garminPrivacyCode;
        this.livetrackEulaCode = livetrackEulaCode;
        this.livetrackPrivacyCode = livetrackPrivacyCode;
        this.activityTrackingAccuracyDisclaimer = activityTrackingAccuracyDisclaimer;
        this.flagImageId = flagImageId;
        this.countryName = countryName;
        this.countryNativeName = countryNativeName;
    }

    public String getAppEulaLanguageCode() {
        return this.appEulaCode;
    }

    /**
     * Returns null for every row declared with null in the second column, for example AE_ar or AL.
     * A non-null result means the row has its own region-specific terms-of-use code, such as de-AT
     * for AT.
     */
    public String getGarminTouLanguageCode() {
        return this.garminTouCode;
    }

    public String getGarminPrivacyLanguageCode() {
        return this.garminPrivacyCode;
    }

    public String getLivetrackEulaLanguageCode() {
        return this.livetrackEulaCode;
    }

    public String getLivetrackPrivacyLanguageCode() {
        return this.livetrackPrivacyCode;
    }

    /**
     * Despite its name this returns a language code such as es-US, not disclaimer text. Many
     * Arabic and Baltic rows fall back to en-US here.
     */
    public String getActivityTrackingAccuracyDisclaimer() {
        return this.activityTrackingAccuracyDisclaimer;
    }

    /**
     * Returns the int passed as the seventh constructor argument.
     */
    public int getFlagImageId() {
        return this.flagImageId;
    }

    public String getCountryName() {
        return this.countryName;
    }

    public String getCountryNativeName() {
        return this.countryNativeName;
    }

    /**
     * Resolves a locale to one row by region only; the locale's language is ignored. For example,
     * a Canadian locale yields region CA, which no constant is named, so the result is US rather
     * than CA_en or CA_fr. A null locale throws NullPointerException on the first line.
     */
    public static LocaleEnum fromOsLocale(Locale locale) {
        // Locale normalises the region code to uppercase, so only bare uppercase names can match.
        // For example, a locale for Germany gives DE, which returns the DE constant with app EULA
        // code de and terms-of-use code de-DE.
        String country = locale.getCountry();
        // values() returns a fresh copy of the constant array on each call, and the loop scans it
        // in declaration order. Each lookup is therefore linear in the number of constants.
        for (LocaleEnum le : LocaleEnum.values()) {
            // The comparison is exact and case-sensitive against the constant name. Suffixed names
            // such as BE_fr never equal a region code, so a Belgian locale, region BE, finds no
            // match here.
            if (le.name().equals(country)) {
                return le;
            }
        }
        // Reached for any region code that matches no constant name, including every country that
        // is present only in suffixed rows. The method therefore never returns null.
        return LocaleEnum.US;
    }

}
