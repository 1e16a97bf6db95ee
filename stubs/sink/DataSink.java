// Stand-in for the location SDK's data sink that SdkInitializer installs on the engine.
package sink;

public class DataSink {
}
