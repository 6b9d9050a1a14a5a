/*
 * Frame of values that also keeps two entries for each slot: a producer tag, which is the top
 * value current when the slot was written, and a StateValue that collects consumer tags when the
 * slot is popped. PartialEvaluator sets the top and current values before each instruction.
 * setTopAt records producers and changes of value kind; popAt gathers producers into the current
 * value and consumers into the state. Merging and truncation act on all three arrays together.
 */
package unnamed;

public final class ValueFrame extends ValueArray {
    /**
     * Written as producer by setTopAt and added as consumer by popAt.
     */
    private Value topValue;
    /**
     * While null, popAt collects no producers.
     */
    private Value currentValue;

    private final ValueArray valueFrame;
    private final ValueArray stateFrame;

    /**
     * Last slot whose value was new or changed computational type since resetChangeIndex; -1 after
     * a reset.
     */
    private int changeIndex;

    public ValueFrame(int size) {
        super(size);

        this.valueFrame = new ValueArray(size);
        this.stateFrame = new ValueArray(size);
    }

    public ValueFrame(ValueFrame frame) {
        super(frame);

        this.valueFrame = new ValueArray(frame.valueFrame);
        this.stateFrame = new ValueArray(frame.stateFrame);
    }

    public final void setTopValue(Value topValue) {
        this.topValue = topValue;
    }

    public final void setCurrentValue(Value currentValue) {
        this.currentValue = currentValue;
    }

    public final Value getCurrentValue() {
        return this.currentValue;
    }

    public final void resetChangeIndex() {
        this.changeIndex = -1;
    }

    public final int getChangeIndex() {
        return this.changeIndex;
    }

    public final Value getValueAt(int index) {
        return this.valueFrame.getUnchecked(index);
    }

    public final void setValueAt(int index, Value value) {
        this.valueFrame.setTopAt(index, value);
    }

    public final void truncateTo(int length) {
        super.truncateTo(length);

        this.valueFrame.truncateTo(length);
        this.stateFrame.truncateTo(length);
    }

    public final void mergeFrom(ValueFrame frame) {
        super.initialize(frame);

        this.valueFrame.initialize(frame.valueFrame);
        this.stateFrame.initialize(frame.stateFrame);
    }

    public final boolean mergeWith(ValueFrame frame, boolean flag) {
        // Generalizes values and producer tags. Where a merged value became null, that slot's tag
        // and state are cleared too, and also in the other frame when flag is true. Returns
        // whether values or tags changed; state changes are not reported.
        boolean localsChanged = super.generalize(frame, flag);
        boolean valuesChanged = this.valueFrame.generalize(frame.valueFrame, flag);

        if (localsChanged) {
            for (int index = 0; index < this.size; index++) {
                if (this.values[index] == null) {
                    this.valueFrame.values[index] = null;
                    this.stateFrame.values[index] = null;

                    if (flag) {
                        frame.valueFrame.values[index] = null;
                        frame.stateFrame.values[index] = null;
                    }
                }
            }
        }

        return (localsChanged || valuesChanged);
    }

    public final void setTopAt(int index, Value value) {
        Value oldValue;

        // The old value is read through the base popAt, so an overwrite records no consumer.
        // Example: writing a float over an int sets changeIndex, while writing an int over an int
        // does not.
        if ((oldValue = super.popAt(index)) == null || oldValue.computationalType() != value.computationalType()) {
            this.changeIndex = index;
        }

        super.setTopAt(index, value);

        this.valueFrame.setTopAt(index, this.topValue);
        // Each write gets a fresh state, so consumers of the earlier value are not carried over.
        StateValue state = new StateValue();
        this.stateFrame.setTopAt(index, state);

        // a two-slot value also takes the next entry
        if (value.isCategory2()) {
            // Both halves share one StateValue object, so a pop of either half updates it.
            this.valueFrame.setTopAt(index + 1, this.topValue);
            this.stateFrame.setTopAt(index + 1, state);
        }
    }

    public final Value popAt(int index) {
        if (this.currentValue != null) {
            this.currentValue = this.currentValue.generalize(this.valueFrame.popAt(index));
        }
        ((StateValue) this.stateFrame.popAt(index)).addValue(this.topValue);

        return super.popAt(index);
    }

    public final boolean equals(Object object) {
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        ValueFrame frame = (ValueFrame) object;

        // State entries take no part in equality, which matches hashCode.
        if (!super.equals(object) || !this.valueFrame.equals(frame.valueFrame)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        return super.hashCode() ^ this.valueFrame.hashCode();
    }

    public final String toString() {
        StringBuffer buffer = new StringBuffer();

        for (int index = 0; index < getSize(); index++) {
            Value value = this.values[index];
            Value valueRef = this.valueFrame.getUnchecked(index);
            Value stateRef = this.stateFrame.getUnchecked(index);

            // Each slot prints as [producer>value>state], with "empty" for null.
            buffer.append('[').append((valueRef == null) ? "empty" : valueRef.toString()).append('>')
                    .append((value == null) ? "empty" : value.toString()).append('>')
                    .append((stateRef == null) ? "empty" : stateRef.toString()).append(']');
        }

        return buffer.toString();
    }
}
