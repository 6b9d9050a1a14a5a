package unnamed;

/**
 * Operand stack of Values in which a wide value takes two slots, the shared EMPTY placeholder
 * below and the value above, so size counts slots, not values.
 */
public class ValueStack {

    /**
     * Placeholder pushed beneath every wide value.
     */
    private static final NullItem EMPTY = new NullItem();

    protected Value[] items;
    private int size;
    /**
     * High-water mark of size since the last reserve: push and the dup methods raise it, while
     * pop, drop and clear never lower it.
     */
    private int maxSize;

    public ValueStack(int capacity) {
        // Capacity is fixed here, and pushing past it throws ArrayIndexOutOfBoundsException
        // because the array never grows on push.
        items = new Value[capacity];
    }

    public ValueStack(ValueStack other) {
        // The copy gets the same capacity as the source, not just its current size.
        this(other.items.length);
        copyFrom(other);
    }

    /**
     * {@code reserve} makes room for at least {@code size} items, empties the
     * stack and resets the maximum size.
     */
    public void reserve(int size) {
        if (size > items.length) {
            items = new Value[size];
        }

        clear();
        maxSize = 0;
    }

    public final void copyFrom(ValueStack other) {
        // The array is replaced only when the other one is longer, so a larger existing capacity
        // is kept.
        if (other.items.length > items.length) {
            items = new Value[other.items.length];
        }
        System.arraycopy(other.items, 0, items, 0, other.size);
        size = other.size;
        maxSize = other.maxSize;
    }

    /**
     * {@code mergeFrom} merges the contents of a stack of the same size into
     * this one and returns true if any item changed.
     */
    public final boolean mergeFrom(ValueStack other) {
        // Slots are paired by index, so both stacks must hold the same number of slots.
        if (size != other.size) {
            throw new IllegalArgumentException(
                    "Stacks have different current sizes [" + size + "] and ["
                            + other.size + "]");
        }

        boolean changed = false;

        for(int i = 0; i < size; i++) {
            Value a, b;
            // A null slot in this stack stays null whatever the other stack holds there.
            if ((a = items[i]) != null) {
                // When the other slot is null, b stays null and this slot is cleared.
                if ((b = other.items[i]) != null) {
                    b = a.merge(b);
                }
                // Once changed is true, the equals call is skipped for the remaining slots.
                changed = changed || !a.equals(b);
                items[i] = b;
            }
        }

        // The merged high-water mark is the larger of the two.
        if (maxSize < other.maxSize) {
            maxSize = other.maxSize;
        }

        return changed;
    }

    public void clear() {
        for (int i = 0; i < size; i++) {
            items[i] = null;
        }
        size = 0;
    }

    /**
     * {@code size} returns the number of items that are on the stack.
     */
    public final int size() {
        return size;
    }

    public final Value getAt(int index) {
        return items[index];
    }
    
    /**
     * {@code peekAt} returns the item in the stack at {@code size - index - 1}.
     * It is esentially the {@code n}th element on the stack.
     */
    public final Value peekAt(int index) {
        // Index 0 is the top: with size 5, peekAt(1) reads items[3].
        return items[size - index - 1];
    }

    /**
     * {@code push} pushes a new item onto the stack. A wide item is preceded
     * by the {@code EMPTY} entry.
     */
    public void push(Value a) {
        // A wide value adds two slots, so size grows by 2.
        if (a.isWide()) {
            items[size++] = EMPTY;
        }
        items[size++] = a;
        if (maxSize < size) {
            maxSize = size;
        }
    }

    /**
     * Pops a single value from the stack. If the value we popped is wide, the
     * entry beneath it, which is always the {@code EMPTY} entry, is popped
     * too.
     */
    public Value pop() {
        Value value = items[--size];
        items[size] = null;

        if (value.isWide()) {
            items[--size] = null;
        }
        
        return value;
    }

    public final Signature popSignature() {
        return pop().asSignature();
    }
    
    public final Frame popFrame() {
        return pop().asFrame();
    }
    
    public final Label popLabel() {
        return pop().asLabel();
    }

    public final Register popRegister() {
        return pop().asRegister();
    }
    
    public final Tag popTag() {
        return pop().asTag();
    }
    
    /**
     * {@code dropOne} drops a single word from the stack.
     */
    public void dropOne() {
        // Drops count slots, not values: dropTwo removes one wide value or two narrow ones, and no
        // width is checked.
        items[--size] = null;
    }

    /**
     * {@code dropTwo} drops two words from the stack.
     */
    public void dropTwo() {
        items[--size] = null;
        items[--size] = null;
    }

    /**
     * {@code dup} duplicates the top item of the stack on top of itself.
     */
    public void dup() {
        // The new top is a copy() of the old top, not the same object.
        items[size] = items[size - 1].copy();
        size++;

        if (maxSize < size) {
            maxSize = size;
        }
    }

    /**
     * {@code dup_x1} duplicates the top item and inserts the copy beneath the
     * second item.
     */
    public void dupX1() {
        // For slots v2, v1 the result is v1c, v2c, v1c, and both v1c slots share one copied
        // object.
        items[size] = items[size - 1].copy();
        items[size - 1] = items[size - 2].copy();
        items[size - 2] = items[size];
        size++;

        if (maxSize < size) {
            maxSize = size;
        }
    }

    /**
     * {@code dup_x2} duplicates the top item and inserts the copy beneath the
     * third item.
     */
    public void dupX2() {
        // For slots v3, v2, v1 the result is v1c, v3, v2, v1c. Only v1 is copied, once, and both
        // slots share that copy.
        items[size] = items[size - 1].copy();
        items[size - 1] = items[size - 2];
        items[size - 2] = items[size - 3];
        items[size - 3] = items[size];
        size++;

        if (maxSize < size) {
            maxSize = size;
        }
    }

    /**
     * {@code dup2} duplicates the top two words of the stack.
     */
    public void dup2() {
        // References are duplicated without copy(). The top two slots are either one wide value
        // with its placeholder or two narrow values.
        items[size] = items[size - 2];
        items[size + 1] = items[size - 1];
        size += 2;

        if (maxSize < size) {
            maxSize = size;
        }
    }

    /**
     * {@code dup2_x1} duplicates the top two words and inserts the copies
     * beneath the third word.
     */
    public void dup2X1() {
        // Slots size and size+1 serve as scratch, so capacity must reach size+2. For w3, w2, w1
        // the result is w2, w1, w3, w2, w1.
        items[size + 1] = items[size - 1];
        items[size] = items[size - 2];
        items[size - 1] = items[size - 3];
        items[size - 2] = items[size + 1];
        items[size - 3] = items[size];
        size += 2;

        if (maxSize < size) {
            maxSize = size;
        }
    }

    /**
     * {@code dup2_x2} duplicates the top two words and inserts the copies
     * beneath the fourth word.
     */
    public void dup2X2() {
        // For w4, w3, w2, w1 the result is w2, w1, w4, w3, w2, w1, and the moved words are the
        // same objects, not copies.
        items[size + 1] = items[size - 1];
        items[size] = items[size - 2];
        items[size - 1] = items[size - 3];
        items[size - 2] = items[size - 4];
        items[size - 3] = items[size + 1];
        items[size - 4] = items[size];
        size += 2;

        if (maxSize < size) {
            maxSize = size;
        }
    }

    /**
     * {@code swap} swaps the two topmost items on the stack.
     */
    public void swap() {
        // Both values are copied. Size is unchanged, so maxSize is not touched.
        Value topValue = items[size - 1].copy();
        Value bottomValue = items[size - 2].copy();
        items[size - 1] = bottomValue;
        items[size - 2] = topValue;
    }

    /**
     * {@code equals} returns true if two stacks contains the same values.
     */
    public boolean equals(Object a) {
        // Classes must match exactly, so a subclass instance never equals a plain ValueStack.
        // maxSize is not compared.
        if (a == null || getClass() != a.getClass()) {
            return false;
        }

        ValueStack other = (ValueStack) a;
        if (size != other.size) {
            return false;
        }

        for(int i = 0; i < size; i++) {
            Value valA = items[i];
            Value valB = other.items[i];
            boolean same = valA == null ? valB == null :
                valA.equals(valB);
            if (!same) {
                return false;
            }
        }
        
        return true;
    }

    /**
     * {@code hashCode} return a hashcode for the stack.
     */
    public int hashCode() {
        // XOR makes the hash independent of slot order, and null slots are skipped. maxSize is
        // left out, as in equals.
        int h = size;
        for (int i = 0; i < size; i++) {
            Value item;
            if ((item = items[i]) != null) {
                h ^= item.hashCode();
            }
        }
        return h;
    }

    /**
     * {@code toString} returns a string representation of the stack.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();

        for (int i = 0; i < size; i++) {
            Value entry = items[i];
            // Null slots print as [empty].
            buffer = buffer.append('[').append(entry == null ? "empty" :
                        entry.toString()).append(']');
        }

        return buffer.toString();
    }
}
