// Stand-in for the location SDK's task runner that SdkInitializer installs on the engine.
package task;

public class TaskRunner {
}
