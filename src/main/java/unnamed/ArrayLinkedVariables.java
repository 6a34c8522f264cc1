/*
 * Stores one row's sparse terms, each a variable id with a float coefficient, as a singly linked
 * list threaded through three parallel arrays, and the insert code keeps the ids in ascending
 * order. A new entry goes to the slot after tail, to a freed slot whose id is -1, or to a slot
 * gained by doubling the arrays. An insert calls addToRow on the variable and raises its usage
 * count. A removal through addVariable or removeVariable lowers the count, and calls removeFromRow
 * only when the caller's flag is set. Lookups by variable walk from head and stop after size
 * nodes, and updateFromRow substitutes another row's terms into this one.
 */
package unnamed;

import java.util.Arrays;

public class ArrayLinkedVariables implements ArrayRow.Variables {
    public static final boolean DEBUG = false;
    public static final int NONE = -1;
    /**
     * Coefficients whose magnitude is below this threshold count as zero in addVariable. The field
     * is static and non-final, so every instance shares one value.
     */
    public static float EPSILON = 0.001f;
    /**
     * Row this list belongs to; it is passed to addToRow and removeFromRow on each variable.
     */
    public final ArrayRow owner;
    /**
     * Maps stored ids back to SolverVariable objects through indexedVariables.
     */
    public final Cache cache;
    /**
     * Slot index of the first list entry, or -1 when the list is empty.
     */
    public int head = -1;
    /**
     * Highest slot handed out for appending; the next append goes to tail + 1 unless full is set.
     */
    public int tail = -1;
    /**
     * Set once tail reaches the last array slot; new entries must then come from freed slots or
     * from growing the arrays.
     */
    public boolean full = false;
    /**
     * Number of linked entries; every walk also stops after this many nodes.
     */
    public int size = 0;
    /**
     * Capacity the arrays are copied to when they grow; it starts equal to the initial length of 8
     * and doubles on each growth.
     */
    public int maxSize = 8;
    /**
     * Cached result returned by getPivotCandidate; removeVariable clears it when that variable is
     * removed.
     */
    public SolverVariable pivotCandidate = null;
    /**
     * Parallel arrays indexed by slot: the variable id (-1 marks a slot freed by removeVariable),
     * its coefficient, and the slot of the next entry (-1 ends the list).
     */
    public int[] variables = new int[8];
    public int[] nextLinks = new int[8];
    public float[] values = new float[8];

    public ArrayLinkedVariables(ArrayRow arrayRow, Cache cache) {
        this.owner = arrayRow;
        this.cache = cache;
    }

    public int getHead() {
        return this.head;
    }

    /**
     * Slot-based accessors: i is a raw array index such as getHead or getNextAt return, not a
     * position in the list.
     */
    public final int getVariableAt(int i) {
        return this.variables[i];
    }

    public final int getNextAt(int i) {
        return this.nextLinks[i];
    }

    /**
     * Detaches the owner row from each listed variable, then resets head, tail, full and size. The
     * array contents are left in place.
     */
    @Override // unnamed.ArrayRow.Variables
    public final void clear() {
        int i = this.head;
        for (int i2 = 0; i != -1 && i2 < this.size; i2++) {
            SolverVariable solverVariable = this.cache.indexedVariables[getVariableAt(i)];
            if (solverVariable != null) {
                solverVariable.removeFromRow(this.owner);
            }
            i = getNextAt(i);
        }
        this.head = -1;
        this.tail = -1;
        this.full = false;
        this.size = 0;
    }

    @Override // unnamed.ArrayRow.Variables
    public int getSize() {
        return this.size;
    }

    @Override // unnamed.ArrayRow.Variables
    public boolean contains(SolverVariable solverVariable) {
        int i = this.head;
        if (i == -1) {
            return false;
        }
        for (int i2 = 0; i != -1 && i2 < this.size; i2++) {
            if (this.variables[i] == solverVariable.id) {
                return true;
            }
            i = this.nextLinks[i];
        }
        return false;
    }

    /**
     * Returns the slot index of the variable's entry, not its position in the list, or -1 if it is
     * absent.
     */
    @Override // unnamed.ArrayRow.Variables
    public int indexOf(SolverVariable solverVariable) {
        int i = this.head;
        if (i == -1) {
            return -1;
        }
        for (int i2 = 0; i != -1 && i2 < this.size; i2++) {
            if (this.variables[i] == solverVariable.id) {
                return i;
            }
            i = this.nextLinks[i];
        }
        return -1;
    }

    /**
     * Walks i nodes from head, so i is a position in id order. Returns null when i is negative or
     * not less than size.
     */
    @Override // unnamed.ArrayRow.Variables
    public SolverVariable getVariable(int i) {
        int i2 = this.head;
        int i3 = 0;
        while (i2 != -1 && i3 < this.size) {
            if (i3 == i) {
                return this.cache.indexedVariables[this.variables[i2]];
            }
            i2 = this.nextLinks[i2];
            i3++;
        }
        return null;
    }

    /**
     * Negates every coefficient in place.
     */
    @Override // unnamed.ArrayRow.Variables
    public void invert() {
        int i = this.head;
        int i2 = 0;
        while (i != -1 && i2 < this.size) {
            float[] fArr = this.values;
            fArr[i] = fArr[i] * (-1.0f);
            i = this.nextLinks[i];
            i2++;
        }
    }

    @Override // unnamed.ArrayRow.Variables
    public int getMemoryUsage() {
        // Twelve bytes per slot for the three 4-byte arrays plus a fixed 36; with the initial 8
        // slots this gives 96 + 36 = 132.
        return (this.variables.length * 12) + 12 + 12 + 4 + 4 + 4;
    }

    /**
     * Substitutes arrayRow into this row. With c as the coefficient here of
     * arrayRow.constantVariable, that variable is removed and c times each term of arrayRow is
     * added, merging through addVariable. Example: 3·x here and arrayRow holding y:2 and z:-1 give
     * +6·y and -3·z. When the variable is absent, c is 0, every added product is 0 and gets
     * ignored, and 0 is returned.
     */
    @Override // unnamed.ArrayRow.Variables
    public float updateFromRow(ArrayRow arrayRow, boolean z) {
        float valueFor = getValueFor(arrayRow.constantVariable);
        removeVariable(arrayRow.constantVariable, z);
        ArrayRow.Variables variables = arrayRow.variables;
        int size = variables.getSize();
        for (int i = 0; i < size; i++) {
            SolverVariable variable = variables.getVariable(i);
            addVariable(variable, valueFor * variables.getValueFor(variable), z);
        }
        return valueFor;
    }

    /**
     * Returns 0 when the variable has no entry, so an absent term and a zero coefficient read the
     * same.
     */
    @Override // unnamed.ArrayRow.Variables
    public final float getValueFor(SolverVariable solverVariable) {
        int i = this.head;
        int i2 = 0;
        while (i != -1 && i2 < this.size) {
            if (this.variables[i] == solverVariable.id) {
                return this.values[i];
            }
            i = this.nextLinks[i];
            i2++;
        }
        return 0.0f;
    }

    /**
     * Prints each term by list position. getVariable and getValueAt each walk from head, so the
     * cost is quadratic in size.
     */
    @Override // unnamed.ArrayRow.Variables
    public void display() {
        int size = this.size;
        System.out.print("{ ");
        for (int i = 0; i < size; i++) {
            SolverVariable variable = getVariable(i);
            if (variable != null) {
                System.out.print(variable + " = " + getValueAt(i) + " ");
            }
        }
        System.out.println(" }");
    }

    /**
     * Adds f to the variable's coefficient, inserting a new entry if needed. An f whose magnitude
     * is below EPSILON is ignored entirely. z decides whether a term that cancels to zero also
     * calls removeFromRow.
     */
    @Override // unnamed.ArrayRow.Variables
    public void addVariable(SolverVariable solverVariable, float f, boolean z) {
        if (!(f > (-EPSILON)) || !(f < EPSILON)) {
            // An empty list always starts in slot 0.
            if (this.head == -1) {
                this.head = 0;
                this.values[0] = f;
                this.variables[0] = solverVariable.id;
                this.nextLinks[0] = -1;
                solverVariable.usageInRowCount++;
                solverVariable.addToRow(this.owner);
                this.size++;
                // Advance tail past slot 0 unless the arrays are already marked full. Reaching the
                // array length sets full and clamps tail to the last slot.
                if (this.full) {
                    return;
                }
                int i2 = this.tail + 1;
                this.tail = i2;
                if (i2 >= this.variables.length) {
                    this.full = true;
                    this.tail = this.variables.length - 1;
                    return;
                }
                return;
            }
            int i3 = this.head;
            int i4 = 0;
            int i5 = -1;
            while (true) {
                // Walk the list. i5 ends as the last visited entry with a smaller id, which in an
                // ascending list is the predecessor of a new entry.
                if (i3 != -1 && i4 < this.size) {
                    int i6 = this.variables[i3];
                    int i7 = solverVariable.id;
                    if (i6 == i7) {
                        float[] fArr = this.values;
                        // Example with EPSILON 0.001: 0.5 plus -0.4995 is 0.0005, which snaps to 0
                        // and removes the term.
                        float f2 = fArr[i3] + f;
                        float f3 = EPSILON;
                        if (f2 > (-f3) && f2 < f3) {
                            f2 = 0.0f;
                        }
                        fArr[i3] = f2;
                        if (f2 == 0.0f) {
                            // Unlink the cancelled entry. In an ascending list every earlier entry
                            // has a smaller id, so i5 is its predecessor here.
                            if (i3 == this.head) {
                                this.head = this.nextLinks[i3];
                            } else {
                                int[] iArr = this.nextLinks;
                                iArr[i5] = iArr[i3];
                            }
                            if (z) {
                                solverVariable.removeFromRow(this.owner);
                            }
                            // When full, tail points at the freed slot so the next insert looks at
                            // it first.
                            if (this.full) {
                                this.tail = i3;
                            }
                            solverVariable.usageInRowCount--;
                            this.size--;
                            return;
                        }
                        return;
                    }
                    if (i6 < i7) {
                        i5 = i3;
                    }
                    i3 = this.nextLinks[i3];
                    i4++;
                } else {
                    // The variable is not present, so pick a slot, starting with the one after
                    // tail.
                    int i8 = this.tail;
                    int i9 = i8 + 1;
                    if (this.full) {
                        // Reuse the last slot if its entry was removed
                        int[] iArr2 = this.variables;
                        if (iArr2[i8] != -1) {
                            i9 = iArr2.length;
                        } else {
                            i9 = i8;
                        }
                    }
                    int[] iArr3 = this.variables;
                    // No slot is left at the end, but there are fewer entries than slots, so scan
                    // for the first slot whose id is -1.
                    if (i9 >= iArr3.length && this.size < iArr3.length) {
                        int i10 = 0;
                        while (true) {
                            int[] iArr4 = this.variables;
                            if (i10 >= iArr4.length) {
                                break;
                            } else if (iArr4[i10] == -1) {
                                i9 = i10;
                                break;
                            } else {
                                i10++;
                            }
                        }
                    }
                    int[] iArr5 = this.variables;
                    // Still no slot, so grow. Example: 8 entries in slots 0–7 with full set and
                    // size 8 skip the scan. maxSize becomes 16, the entry takes slot 8, and tail
                    // ends at 8.
                    if (i9 >= iArr5.length) {
                        i9 = iArr5.length;
                        this.maxSize *= 2;
                        this.full = false;
                        this.tail = i9 - 1;
                        this.values = Arrays.copyOf(this.values, this.maxSize);
                        this.variables = Arrays.copyOf(this.variables, this.maxSize);
                        this.nextLinks = Arrays.copyOf(this.nextLinks, this.maxSize);
                    }
                    this.variables[i9] = solverVariable.id;
                    this.values[i9] = f;
                    // Link after the predecessor found in the walk, or at head when no entry has a
                    // smaller id, so ids stay ascending. Example: ids 2, 5, 9 and new id 7 link as
                    // 2, 5, 7, 9.
                    if (i5 != -1) {
                        int[] iArr6 = this.nextLinks;
                        iArr6[i9] = iArr6[i5];
                        iArr6[i5] = i9;
                    } else {
                        this.nextLinks[i9] = this.head;
                        this.head = i9;
                    }
                    solverVariable.usageInRowCount++;
                    solverVariable.addToRow(this.owner);
                    this.size++;
                    // Only a list that is not full advances tail; once tail passes the last slot,
                    // full is set and tail is clamped.
                    if (!this.full) {
                        this.tail++;
                    }
                    int i11 = this.tail;
                    int[] iArr7 = this.variables;
                    if (i11 >= iArr7.length) {
                        this.full = true;
                        this.tail = iArr7.length - 1;
                        return;
                    }
                    return;
                }
            }
        }
    }

    /**
     * i is a list position as in getVariable; returns 0 when it is out of range.
     */
    @Override // unnamed.ArrayRow.Variables
    public float getValueAt(int i) {
        int i2 = this.head;
        int i3 = 0;
        while (i2 != -1 && i3 < this.size) {
            if (i3 == i) {
                return this.values[i2];
            }
            i2 = this.nextLinks[i2];
            i3++;
        }
        return 0.0f;
    }

    /**
     * Unlinks the variable's entry, marks its slot free with id -1 and returns its coefficient, or
     * 0 when it is absent. A found variable's usage count drops; removeFromRow is called only when
     * z is set.
     */
    @Override // unnamed.ArrayRow.Variables
    public final float removeVariable(SolverVariable solverVariable, boolean z) {
        // Done before the lookup, so the cached pivot is cleared even when the variable has no
        // entry.
        if (this.pivotCandidate == solverVariable) {
            this.pivotCandidate = null;
        }
        int i = this.head;
        if (i == -1) {
            return 0.0f;
        }
        int i2 = 0;
        int i3 = -1;
        // i3 trails i as the previous node so an entry in the middle can be bypassed.
        while (i != -1 && i2 < this.size) {
            if (this.variables[i] == solverVariable.id) {
                if (i == this.head) {
                    this.head = this.nextLinks[i];
                } else {
                    int[] iArr = this.nextLinks;
                    iArr[i3] = iArr[i];
                }
                if (z) {
                    solverVariable.removeFromRow(this.owner);
                }
                solverVariable.usageInRowCount--;
                this.size--;
                this.variables[i] = -1;
                // When full, the freed slot becomes tail, so the next insert reuses it.
                if (this.full) {
                    this.tail = i;
                }
                return this.values[i];
            }
            i3 = i;
            i = this.nextLinks[i];
            i2++;
        }
        return 0.0f;
    }

    /**
     * Divides every coefficient by f; an f of zero gives infinite or NaN values under float rules.
     */
    @Override // unnamed.ArrayRow.Variables
    public void divideAll(float f) {
        int i = this.head;
        int i2 = 0;
        while (i != -1 && i2 < this.size) {
            float[] fArr = this.values;
            fArr[i] = fArr[i] / f;
            i = this.nextLinks[i];
            i2++;
        }
    }

    /**
     * Sets the coefficient rather than adding to it. Zero removes the term and calls
     * removeFromRow. Any other value is stored, even one below EPSILON that addVariable would
     * drop.
     */
    @Override // unnamed.ArrayRow.Variables
    public final void putVariable(SolverVariable solverVariable, float f) {
        if (f == 0.0f) {
            removeVariable(solverVariable, true);
        } else if (this.head == -1) {
            this.head = 0;
            this.values[0] = f;
            this.variables[0] = solverVariable.id;
            this.nextLinks[0] = -1;
            solverVariable.usageInRowCount++;
            solverVariable.addToRow(this.owner);
            this.size++;
            if (!this.full) {
                int i2 = this.tail + 1;
                this.tail = i2;
                if (i2 >= this.variables.length) {
                    this.full = true;
                    this.tail = this.variables.length - 1;
                }
            }
        } else {
            int i3 = this.head;
            int i4 = 0;
            int i5 = -1;
            while (true) {
                if (i3 != -1 && i4 < this.size) {
                    int i6 = this.variables[i3];
                    int i7 = solverVariable.id;
                    // An existing entry is overwritten in place, with no change to links or
                    // counts.
                    if (i6 == i7) {
                        this.values[i3] = f;
                        return;
                    }
                    if (i6 < i7) {
                        i5 = i3;
                    }
                    i3 = this.nextLinks[i3];
                    i4++;
                } else {
                    // Slot choice, scanning and growth match addVariable.
                    int i8 = this.tail;
                    int i9 = i8 + 1;
                    if (this.full) {
                        // Reuse the last slot if its entry was removed
                        int[] iArr = this.variables;
                        if (iArr[i8] != -1) {
                            i9 = iArr.length;
                        } else {
                            i9 = i8;
                        }
                    }
                    int[] iArr2 = this.variables;
                    if (i9 >= iArr2.length && this.size < iArr2.length) {
                        int i10 = 0;
                        while (true) {
                            int[] iArr3 = this.variables;
                            if (i10 >= iArr3.length) {
                                break;
                            } else if (iArr3[i10] == -1) {
                                i9 = i10;
                                break;
                            } else {
                                i10++;
                            }
                        }
                    }
                    int[] iArr4 = this.variables;
                    if (i9 >= iArr4.length) {
                        i9 = iArr4.length;
                        this.maxSize *= 2;
                        this.full = false;
                        this.tail = i9 - 1;
                        this.values = Arrays.copyOf(this.values, this.maxSize);
                        this.variables = Arrays.copyOf(this.variables, this.maxSize);
                        this.nextLinks = Arrays.copyOf(this.nextLinks, this.maxSize);
                    }
                    this.variables[i9] = solverVariable.id;
                    this.values[i9] = f;
                    if (i5 != -1) {
                        int[] iArr5 = this.nextLinks;
                        iArr5[i9] = iArr5[i5];
                        iArr5[i5] = i9;
                    } else {
                        this.nextLinks[i9] = this.head;
                        this.head = i9;
                    }
                    solverVariable.usageInRowCount++;
                    solverVariable.addToRow(this.owner);
                    int i11 = this.size + 1;
                    this.size = i11;
                    // Unlike addVariable, size reaching the array length also sets full, without
                    // moving tail.
                    if (!this.full) {
                        this.tail++;
                    }
                    int[] iArr6 = this.variables;
                    if (i11 >= iArr6.length) {
                        this.full = true;
                    }
                    if (this.tail >= iArr6.length) {
                        this.full = true;
                        this.tail = iArr6.length - 1;
                        return;
                    }
                    return;
                }
            }
        }
    }

    /**
     * Returns the cached candidate if set. Otherwise it picks the term with a negative coefficient
     * and the greatest strength, keeps the first found on ties, or returns null if no coefficient
     * is negative. The computed result is not stored in pivotCandidate.
     */
    public SolverVariable getPivotCandidate() {
        SolverVariable solverVariable = this.pivotCandidate;
        if (solverVariable != null) {
            return solverVariable;
        }
        int i = this.head;
        SolverVariable solverVariable2 = null;
        int i2 = 0;
        while (i != -1 && i2 < this.size) {
            if (this.values[i] < 0.0f) {
                SolverVariable solverVariable3 = this.cache.indexedVariables[this.variables[i]];
                if (solverVariable2 == null || solverVariable2.strength < solverVariable3.strength) {
                    solverVariable2 = solverVariable3;
                }
            }
            i = this.nextLinks[i];
            i2++;
        }
        return solverVariable2;
    }

    /**
     * Builds " -> value : variable" for each term in list order; an empty list gives an empty
     * string.
     */
    public String toString() {
        int i = this.head;
        int i2 = 0;
        String str2 = "";
        while (i != -1 && i2 < this.size) {
            String str3 = str2 + " -> ";
            String str4 = (str3 + this.values[i] + " : ") + this.cache.indexedVariables[this.variables[i]];
            i = this.nextLinks[i];
            i2++;
            str2 = str4;
        }
        return str2;
    }

    /**
     * i is a slot index, not a list position.
     */
    public final float getValueAtIndex(int i) {
        return this.values[i];
    }

    /**
     * True if any coefficient is strictly positive.
     */
    public boolean hasPositiveVariable() {
        int i = this.head;
        int i2 = 0;
        while (i != -1 && i2 < this.size) {
            if (this.values[i] > 0.0f) {
                return true;
            }
            i = this.nextLinks[i];
            i2++;
        }
        return false;
    }
}
