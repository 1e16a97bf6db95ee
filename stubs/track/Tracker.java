// Stand-in for the location SDK's tracker that SdkInitializer installs on the engine.
package track;

public class Tracker {
}
