/*
 * Describes the game-clock field: an IIntValue value for an ITimingFormField, plus a period length
 * and a running flag, both final.
 */
package com.tickaroo.rubik.ui.write;

import com.tickaroo.apimodel.IIntValue;
import com.tickaroo.rubik.ui.create.AbstractFormFieldDescriptor;
import com.tickaroo.rubik.ui.write.client.ITimingFormField;

/** The game time in seconds, the length of a period and whether the clock runs. */
public class TimingFormFieldDescriptor extends AbstractFormFieldDescriptor<IIntValue, ITimingFormField> {
    /**
     * Plain seconds, so a 20-minute period is 1200; nothing here checks that it is positive.
     */
    private final int periodSeconds;
    private final boolean running;

    public TimingFormFieldDescriptor(String key, String title, IIntValue defaultValue, int periodSeconds, boolean running) {
        super(key, title, defaultValue);
        this.periodSeconds = periodSeconds;
        this.running = running;
    }

    public int getPeriodSeconds() {
        return periodSeconds;
    }

    public boolean isRunning() {
        return running;
    }
}
