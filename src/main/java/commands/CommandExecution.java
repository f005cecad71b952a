package commands;

/**
 * One card command run whose result the card server has not acknowledged yet.
 */
public class CommandExecution {
    public short commandCode;
    public short resultCode;
}
