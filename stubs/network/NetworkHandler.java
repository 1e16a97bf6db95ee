// Stand-in for the location SDK's network handler that SdkInitializer installs on the engine.
package network;

public class NetworkHandler {
}
