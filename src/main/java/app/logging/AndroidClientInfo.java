/*
 * Immutable value holder for Android device and build details that implements the datatransport
 * client info type. The constructor stores twelve nullable values and the getters return them
 * as-is. toString, equals and hashCode all cover the same twelve values in the same order, so
 * equal instances hash alike and can serve as map keys.
 */
package app.logging;

import androidx.annotation.Nullable;

public final class AndroidClientInfo extends com.google.android.datatransport.cct.internal.AndroidClientInfo {
    @Nullable
    public final String applicationBuild;
    @Nullable
    public final String country;
    @Nullable
    public final String device;
    @Nullable
    public final String fingerprint;
    @Nullable
    public final String hardware;
    @Nullable
    public final String locale;
    @Nullable
    public final String manufacturer;
    @Nullable
    public final String mccMnc;
    @Nullable
    public final String model;
    @Nullable
    public final String osBuild;
    @Nullable
    public final String product;
    /**
     * The only non-String value; it is compared and hashed through Integer.equals and
     * Integer.hashCode, so it matches by numeric value, not identity.
     */
    @Nullable
    public final Integer sdkVersion;

    /**
     * No argument is checked: any may be null, and null is kept as null rather than replaced by a
     * default.
     */
    public AndroidClientInfo(@Nullable Integer sdkVersion, @Nullable String model, @Nullable String hardware, @Nullable String device, @Nullable String product, @Nullable String osBuild, @Nullable String manufacturer, @Nullable String fingerprint, @Nullable String locale, @Nullable String country, @Nullable String mccMnc, @Nullable String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    /**
     * Each getter returns the stored value directly, including null, which equals and hashCode
     * treat as a distinct value.
     */
    @Override
    @Nullable
    public Integer getSdkVersion() {
        return this.sdkVersion;
    }

    @Override
    @Nullable
    public String getModel() {
        return this.model;
    }

    @Override
    @Nullable
    public String getHardware() {
        return this.hardware;
    }

    @Override
    @Nullable
    public String getDevice() {
        return this.device;
    }

    @Override
    @Nullable
    public String getProduct() {
        return this.product;
    }

    @Override
    @Nullable
    public String getOsBuild() {
        return this.osBuild;
    }

    @Override
    @Nullable
    public String getManufacturer() {
        return this.manufacturer;
    }

    @Override
    @Nullable
    public String getFingerprint() {
        return this.fingerprint;
    }

    @Override
    @Nullable
    public String getLocale() {
        return this.locale;
    }

    @Override
    @Nullable
    public String getCountry() {
        return this.country;
    }

    @Override
    @Nullable
    public String getMccMnc() {
        return this.mccMnc;
    }

    @Override
    @Nullable
    public String getApplicationBuild() {
        return this.applicationBuild;
    }

    @Override
    public String toString() {
        // Fields appear in constructor order, and a null field prints as the text null, for
        // example AndroidClientInfo{sdkVersion=30, model=null, ...}.
        StringBuilder builder = new StringBuilder("AndroidClientInfo{sdkVersion=");
        builder.append(this.sdkVersion);
        builder.append(", model=");
        builder.append(this.model);
        builder.append(", hardware=");
        builder.append(this.hardware);
        builder.append(", device=");
        builder.append(this.device);
        builder.append(", product=");
        builder.append(this.product);
        builder.append(", osBuild=");
        builder.append(this.osBuild);
        builder.append(", manufacturer=");
        builder.append(this.manufacturer);
        builder.append(", fingerprint=");
        builder.append(this.fingerprint);
        builder.append(", locale=");
        builder.append(this.locale);
        builder.append(", country=");
        builder.append(this.country);
        builder.append(", mccMnc=");
        builder.append(this.mccMnc);
        builder.append(", applicationBuild=");
        return builder.append(this.applicationBuild).append("}").toString();
    }

    /**
     * Equal to any base AndroidClientInfo, not only this class, when all twelve values read through its
     * getters match.
     */
    @Override
    public boolean equals(Object obj) {
        // Identity shortcut that returns before any field is read.
        if (obj == this) {
            return true;
        }
        // Anything that is not a base AndroidClientInfo, including null, is never equal.
        if (obj instanceof com.google.android.datatransport.cct.internal.AndroidClientInfo) {
            // The other side is read through its getters, so a different implementation of the
            // base type is compared by what it reports.
            com.google.android.datatransport.cct.internal.AndroidClientInfo o = (com.google.android.datatransport.cct.internal.AndroidClientInfo) obj;
            Integer num = this.sdkVersion;
            // Null-safe comparison used for every field: two nulls match, one null never matches a
            // non-null, otherwise equals decides. For example, a null model against a model of
            // "abc" fails here.
            if (num != null ? num.equals(o.getSdkVersion()) : o.getSdkVersion() == null) {
                String str = this.model;
                if (str != null ? str.equals(o.getModel()) : o.getModel() == null) {
                    String str2 = this.hardware;
                    if (str2 != null ? str2.equals(o.getHardware()) : o.getHardware() == null) {
                        String str3 = this.device;
                        if (str3 != null ? str3.equals(o.getDevice()) : o.getDevice() == null) {
                            String str4 = this.product;
                            if (str4 != null ? str4.equals(o.getProduct()) : o.getProduct() == null) {
                                String str5 = this.osBuild;
                                if (str5 != null ? str5.equals(o.getOsBuild()) : o.getOsBuild() == null) {
                                    String str6 = this.manufacturer;
                                    if (str6 != null ? str6.equals(o.getManufacturer()) : o.getManufacturer() == null) {
                                        String str7 = this.fingerprint;
                                        if (str7 != null ? str7.equals(o.getFingerprint()) : o.getFingerprint() == null) {
                                            String str8 = this.locale;
                                            if (str8 != null ? str8.equals(o.getLocale()) : o.getLocale() == null) {
                                                String str9 = this.country;
                                                if (str9 != null ? str9.equals(o.getCountry()) : o.getCountry() == null) {
                                                    String str10 = this.mccMnc;
                                                    if (str10 != null ? str10.equals(o.getMccMnc()) : o.getMccMnc() == null) {
                                                        String str11 = this.applicationBuild;
                                                        // Reached only when all twelve comparisons
                                                        // succeeded.
                                                        if (str11 != null ? str11.equals(o.getApplicationBuild()) : o.getApplicationBuild() == null) {
                                                            return true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Any mismatch falls through the nested checks to here.
            return false;
        }
        return false;
    }

    /**
     * Each field's hash, with 0 for null, is XORed into a running value. That value is multiplied
     * by 1000003 between fields, and int overflow wraps. Another base AndroidClientInfo that should equal this
     * one must hash the same fields in this order.
     */
    @Override
    public int hashCode() {
        // The seed is 1000003 XOR the first field's hash, so sdkVersion 1 gives 1 ^ 1000003 =
        // 1000002 before the first multiply, and a null sdkVersion gives 1000003.
        Integer num = this.sdkVersion;
        int i = 0;
        // model's hash is XORed in and the result multiplied again; each later line repeats this
        // for the next field.
        int hashCode = ((((num == null ? 0 : num.hashCode()) ^ 1000003) * 1000003) ^ (this.model == null ? 0 : this.model.hashCode())) * 1000003;
        String str = this.hardware;
        int hashCode2 = (hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;
        String str2 = this.device;
        int hashCode3 = (hashCode2 ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
        String str3 = this.product;
        int hashCode4 = (hashCode3 ^ (str3 == null ? 0 : str3.hashCode())) * 1000003;
        String str4 = this.osBuild;
        int hashCode5 = (hashCode4 ^ (str4 == null ? 0 : str4.hashCode())) * 1000003;
        String str5 = this.manufacturer;
        int hashCode6 = (hashCode5 ^ (str5 == null ? 0 : str5.hashCode())) * 1000003;
        String str6 = this.fingerprint;
        int hashCode7 = (hashCode6 ^ (str6 == null ? 0 : str6.hashCode())) * 1000003;
        String str7 = this.locale;
        int hashCode8 = (hashCode7 ^ (str7 == null ? 0 : str7.hashCode())) * 1000003;
        String str8 = this.country;
        int hashCode9 = (hashCode8 ^ (str8 == null ? 0 : str8.hashCode())) * 1000003;
        String str9 = this.mccMnc;
        int hashCode10 = (hashCode9 ^ (str9 == null ? 0 : str9.hashCode())) * 1000003;
        String str10 = this.applicationBuild;
        // applicationBuild is last, so its hash is XORed in without a following multiply; i stays
        // 0 when it is null.
        if (str10 != null) {
            i = str10.hashCode();
        }
        return hashCode10 ^ i;
    }
}
