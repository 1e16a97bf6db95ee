// Stand-in for the location SDK's log printer that SdkInitializer installs on the engine.
package support;

public class LogPrinter {
}
