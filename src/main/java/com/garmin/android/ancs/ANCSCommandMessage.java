package com.garmin.android.ancs;

public abstract class ANCSCommandMessage extends ANCSMessageBase {

    /**
     * Every frame begins with this single command ID byte at offset zero.
     */
    protected static final int commandIdLength = 1;

    protected CommandID commandID;

    public ANCSCommandMessage(CommandID commandID) {
        this.commandID = commandID;
    }

    public CommandID getCommandID() {
        return commandID;
    }

    public abstract void dump();
}
