// Stand-in for the location SDK's strategy provider; keeps the strategy it is given.
package provider;

public class StrategyProvider {
    public final String strategy;

    public StrategyProvider(String strategy) {
        this.strategy = strategy;
    }
}
