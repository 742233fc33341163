/*
 * Value holder pairing a name with an organisation URL. Equality, hashing and the text form all
 * use both fields, and either field may be null.
 */
package unnamed;

public final class Developer {
    public final String name;
    public final String organisationUrl;

    public Developer(String name, String organisationUrl) {
        this.name = name;
        this.organisationUrl = organisationUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Developer)) return false;
        Developer developer = (Developer) other;
        if (!Equality.areEqual(name, developer.name)) return false;
        if (!Equality.areEqual(organisationUrl, developer.organisationUrl)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null field counts as 0. For example, a null name with a URL whose hash is 7 gives 0 *
        // 31 + 7 = 7.
        int result = name == null ? 0 : name.hashCode();
        result = result * 31;
        result = result + (organisationUrl == null ? 0 : organisationUrl.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "Developer(name=" + name + ", organisationUrl=" + organisationUrl + ")";
    }

    public static final DeveloperCompanion Companion = new DeveloperCompanion();
}
