/** Parameters of the app: ValraTo's, with the limits of the app's own MyGlb. */
public class MyParams extends ValraTo.MyParams
{
    /**
     * The limits are copied once, at construction. Later shifts of MAX_COMMANDS or
     * MAX_COMMAND_SETS by MyCmdHandler do not reach this copy.
     */
    public MyParams()
    {
        MAX_FORMS = MyGlb.MAX_FORMS;
        MAX_INDICATORS = MyGlb.MAX_INDICATORS;
        MAX_COMMANDS = MyGlb.MAX_COMMANDS;
        MAX_COMMAND_SETS = MyGlb.MAX_COMMAND_SETS;
        MAX_TIMERS = MyGlb.MAX_TIMERS;
    }
}
