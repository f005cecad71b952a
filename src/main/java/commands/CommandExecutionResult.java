package commands;

import java.util.ArrayList;
import java.util.List;

/**
 * The card command runs kept pending (as JSON, by core.State) until they are sent to the card
 * server.
 */
public class CommandExecutionResult {
    public List<CommandExecution> executions = new ArrayList<>();
}
