// Stand-in for the location SDK's engine configuration, built from a Builder.
package base;

public class Config {
    public final boolean debug;

    public Config(Builder builder) {
        this.debug = builder.debug;
    }

    public static class Builder {
        public boolean debug;
    }
}
