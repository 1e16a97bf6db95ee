// Stand-in for the location SDK's engine callback that SdkInitializer installs on the engine.
package listener;

public class ListenerImpl {
}
