// Stand-in for the location SDK's config provider; keeps the config it is given.
package provider;

public class ConfigProvider {
    public final String config;

    public ConfigProvider(String config) {
        this.config = config;
    }
}
