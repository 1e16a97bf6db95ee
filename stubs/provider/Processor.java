// Stand-in for the location SDK's data processor that SdkInitializer installs on the engine.
package provider;

public class Processor {
}
