/*
 * Routes callbacks from the class model through chains of overloads in which constants, members,
 * attributes, stack map frames, frame entries and verification-type slots each end in a catch-all
 * that does nothing here, so a subclass can step in at any level of a chain. Several routes
 * discard context on the way: the member-attribute overloads drop the field or method, the
 * code-attribute overloads drop the method and code, and the frame overloads keep only the index
 * and the frame. Local and stack slot routes merge into the same typed visitSlot overloads. Method
 * and interface-method references pass through the member-reference overload before visitBase,
 * while field references bypass it.
 */
package unnamed;

/**
 * Base visitor over the class model. Every visit method falls back to the
 * one for the supertype of its argument, so subclasses override only what they need.
 */
public abstract class ClassModelVisitor {
    /**
     * Forwards to visit(ClassModel), so a subclass that overrides only that method still receives
     * whole-class visits made through this entry point.
     */
    public void visitDefault(ClassModel classModel) {
        this.visit(classModel);
    }

    public void visit(ClassModel classModel) {
    }

    /**
     * Catch-all for members: the field and method overloads both arrive here after an upcast, so
     * one override here sees every field and every method.
     */
    public void visit(ClassModel classModel, MemberModel member) {
    }

    public void visit(ClassModel classModel, FieldModel field) {
        // The cast picks the MemberModel overload at compile time; without it the call would
        // resolve to this same FieldModel overload and recurse until the stack overflows, and the
        // same holds for every upcast in this class.
        this.visit(classModel, (MemberModel)field);
    }

    public void visit(ClassModel classModel, MethodModel method) {
        this.visit(classModel, (MemberModel)method);
    }

    /**
     * Catch-all for pool constants; every constant overload in this class ends here unless a
     * subclass overrides a method earlier in its chain.
     */
    public void visit(ClassModel classModel, PoolConstant constant) {
    }

    public void visit(ClassModel classModel, ClassPoolConstant constant) {
        this.visit(classModel, (PoolConstant)constant);
    }

    public void visit(ClassModel classModel, StringPoolConstant constant) {
        this.visit(classModel, (PoolConstant)constant);
    }

    public void visit(ClassModel classModel, IntegerPoolConstant constant) {
        this.visit(classModel, (PoolConstant)constant);
    }

    public void visit(ClassModel classModel, FloatPoolConstant constant) {
        this.visit(classModel, (PoolConstant)constant);
    }

    public void visit(ClassModel classModel, LongPoolConstant constant) {
        this.visit(classModel, (PoolConstant)constant);
    }

    public void visit(ClassModel classModel, DoublePoolConstant constant) {
        this.visit(classModel, (PoolConstant)constant);
    }

    /**
     * Shared step for member-reference constants that upcasts to PoolConstant, so field references
     * and everything routed through the MemberRefPoolConstant overload reach the pool-constant
     * catch-all by this one path.
     */
    public void visitBase(ClassModel classModel, MemberRefPoolConstant constant) {
        this.visit(classModel, (PoolConstant)constant);
    }

    public void visit(ClassModel classModel, FieldRefPoolConstant constant) {
        // Field references call visitBase directly and skip visit(ClassModel,
        // MemberRefPoolConstant), so overriding that overload catches plain member, method and
        // interface-method references but never field references.
        this.visitBase(classModel, constant);
    }

    public void visit(ClassModel classModel, MemberRefPoolConstant constant) {
        this.visitBase(classModel, constant);
    }

    public void visit(ClassModel classModel, MethodRefPoolConstant constant) {
        // Chain for a method reference: this overload, then the MemberRefPoolConstant overload,
        // then visitBase, then visit(ClassModel, PoolConstant); interface-method references take
        // the same path.
        this.visit(classModel, (MemberRefPoolConstant)constant);
    }

    public void visit(ClassModel classModel, InterfaceMethodRefPoolConstant constant) {
        this.visit(classModel, (MemberRefPoolConstant)constant);
    }

    public void visit(ClassModel classModel, NameAndTypePoolConstant constant) {
        this.visit(classModel, (PoolConstant)constant);
    }

    public void visit(ClassModel classModel, Utf8PoolConstant constant) {
        this.visit(classModel, (PoolConstant)constant);
    }

    /**
     * Catch-all for attributes; the typed attribute overloads upcast to it, and the member- and
     * code-context routes below reach the two-argument visit overloads after dropping their extra
     * arguments.
     */
    public void visit(ClassModel classModel, AttributeModel attribute) {
    }

    public void visit(ClassModel classModel, SourceFileAttribute attribute) {
        this.visit(classModel, (AttributeModel)attribute);
    }

    public void visit(ClassModel classModel, InnerClassesAttribute attribute) {
        this.visit(classModel, (AttributeModel)attribute);
    }

    public void visit(ClassModel classModel, EnclosingMethodAttribute attribute) {
        this.visit(classModel, (AttributeModel)attribute);
    }

    public void visit(ClassModel classModel, ConstantValueAttribute attribute) {
        this.visit(classModel, (AttributeModel)attribute);
    }

    public void visit(ClassModel classModel, ExceptionsAttribute attribute) {
        this.visit(classModel, (AttributeModel)attribute);
    }

    public void visit(ClassModel classModel, SyntheticAttribute attribute) {
        this.visit(classModel, (AttributeModel)attribute);
    }

    /**
     * Final, so the field is discarded for good and a synthetic attribute on a member is reported
     * through visit(ClassModel, SyntheticAttribute), indistinguishable there from a class-level
     * one; the method variant below does the same.
     */
    public final void visitMemberAttribute(ClassModel classModel, FieldModel field, SyntheticAttribute attribute) {
        this.visit(classModel, attribute);
    }

    public final void visitMemberAttribute(ClassModel classModel, MethodModel method, SyntheticAttribute attribute) {
        this.visit(classModel, attribute);
    }

    public void visit(ClassModel classModel, DeprecatedAttribute attribute) {
        this.visit(classModel, (AttributeModel)attribute);
    }

    /**
     * Same final routing as for synthetic attributes: an override of visit(ClassModel,
     * DeprecatedAttribute) receives member-level and class-level occurrences alike, with no field
     * or method attached.
     */
    public final void visitMemberAttribute(ClassModel classModel, FieldModel field, DeprecatedAttribute attribute) {
        this.visit(classModel, attribute);
    }

    public final void visitMemberAttribute(ClassModel classModel, MethodModel method, DeprecatedAttribute attribute) {
        this.visit(classModel, attribute);
    }

    public void visit(ClassModel classModel, SignatureAttribute attribute) {
        this.visit(classModel, (AttributeModel)attribute);
    }

    /**
     * Signature attributes on fields and methods also lose their member here, and because these
     * methods are final no subclass can recover it.
     */
    public final void visitMemberAttribute(ClassModel classModel, FieldModel field, SignatureAttribute attribute) {
        this.visit(classModel, attribute);
    }

    public final void visitMemberAttribute(ClassModel classModel, MethodModel method, SignatureAttribute attribute) {
        this.visit(classModel, attribute);
    }

    public void visit(ClassModel classModel, AnnotationsAttribute attribute) {
        this.visit(classModel, (AttributeModel)attribute);
    }

    public void visit(ClassModel classModel, CustomAttribute attribute) {
        this.visit(classModel, (AttributeModel)attribute);
    }

    /**
     * Drops the enclosing method and passes the code attribute to whichever visit overload its
     * static type selects, so a subclass that needs to know the method must override this method
     * itself.
     */
    public void visitWithContext(ClassModel classModel, MethodModel method, CodeAttribute code) {
        this.visit(classModel, code);
    }

    /**
     * Drops both the method and the enclosing code attribute, choosing the visit overload by the
     * static type of the table attribute; the local-variable, local-variable-type and stack map
     * variants below follow the same pattern.
     */
    public void visitCodeAttribute(ClassModel classModel, MethodModel method, CodeAttribute code, LineNumberTableAttribute attribute) {
        this.visit(classModel, attribute);
    }

    public void visitCodeAttribute(ClassModel classModel, MethodModel method, CodeAttribute code, LocalVariableTableAttribute attribute) {
        this.visit(classModel, attribute);
    }

    public void visitCodeAttribute(ClassModel classModel, MethodModel method, CodeAttribute code, LocalVariableTypeTableAttribute attribute) {
        this.visit(classModel, attribute);
    }

    public void visitCodeAttribute(ClassModel classModel, MethodModel method, CodeAttribute code, StackMapTableAttribute attribute) {
        this.visit(classModel, attribute);
    }

    public void visitCodeAttribute(ClassModel classModel, MethodModel method, CodeAttribute code, StackMapAttribute attribute) {
        this.visit(classModel, attribute);
    }

    /**
     * Catch-all for frames that receives only the frame index and the frame; class, method and
     * code are not passed on, so an override needing them must hook a typed frame overload
     * instead.
     */
    public void visitFrame(int index, StackMapFrame frame) {
    }

    /**
     * Same-frame, chop, same-frame-extended, append and one-stack-item frames each call the
     * index-and-frame catch-all directly.
     */
    public void visitFrame(ClassModel classModel, MethodModel method, CodeAttribute code, int index, SameFrame frame) {
        this.visitFrame(index, frame);
    }

    public void visitFrame(ClassModel classModel, MethodModel method, CodeAttribute code, int index, ChopFrame frame) {
        this.visitFrame(index, frame);
    }

    public void visitFrame(ClassModel classModel, MethodModel method, CodeAttribute code, int index, SameFrameExtended frame) {
        this.visitFrame(index, frame);
    }

    public void visitFrame(ClassModel classModel, MethodModel method, CodeAttribute code, int index, AppendFrame frame) {
        this.visitFrame(index, frame);
    }

    public void visitFrame(ClassModel classModel, MethodModel method, CodeAttribute code, int index, SameLocalsOneStackItemFrame frame) {
        this.visitFrame(index, frame);
    }

    public void visitFrame(ClassModel classModel, MethodModel method, CodeAttribute code, int index, SameLocalsOneStackItemShortFrame frame) {
        // Short and extended one-stack-item frames are upcast to SameLocalsOneStackItemFrame, so
        // overriding that overload covers all three kinds before the chain reaches
        // visitFrame(index, frame).
        this.visitFrame(classModel, method, code, index, (SameLocalsOneStackItemFrame)frame);
    }

    public void visitFrame(ClassModel classModel, MethodModel method, CodeAttribute code, int index, SameLocalsOneStackItemExtendedFrame frame) {
        this.visitFrame(classModel, method, code, index, (SameLocalsOneStackItemFrame)frame);
    }

    /**
     * Catch-all for frame entries, which unlike the frame catch-all keeps the class, method, code
     * and index; locals, stack, offset, chop and append entries all upcast into it.
     */
    public void visitFrameEntry(ClassModel classModel, MethodModel method, CodeAttribute code, int index, FrameEntry entry) {
    }

    public void visitFrameEntry(ClassModel classModel, MethodModel method, CodeAttribute code, int index, LocalsEntry entry) {
        this.visitFrameEntry(classModel, method, code, index, (FrameEntry)entry);
    }

    public void visitFrameEntry(ClassModel classModel, MethodModel method, CodeAttribute code, int index, StackEntry entry) {
        this.visitFrameEntry(classModel, method, code, index, (FrameEntry)entry);
    }

    public void visitFrameEntry(ClassModel classModel, MethodModel method, CodeAttribute code, int index, OffsetEntry entry) {
        this.visitFrameEntry(classModel, method, code, index, (FrameEntry)entry);
    }

    public void visitFrameEntry(ClassModel classModel, MethodModel method, CodeAttribute code, int index, ChopEntry entry) {
        this.visitFrameEntry(classModel, method, code, index, (FrameEntry)entry);
    }

    public void visitFrameEntry(ClassModel classModel, MethodModel method, CodeAttribute code, int index, AppendEntry entry) {
        this.visitFrameEntry(classModel, method, code, index, (FrameEntry)entry);
    }

    /**
     * Catch-all for verification-type slots, reached by every typed slot overload and therefore by
     * every local and stack slot visit.
     */
    public void visitSlot(ClassModel classModel, MethodModel method, CodeAttribute code, int index, VerificationType type) {
    }

    /**
     * Of the typed slot overloads only those for ObjectType and UninitializedType are not final,
     * so these two are the only slot types a subclass can intercept before this catch-all.
     */
    public final void visitSlot(ClassModel classModel, MethodModel method, CodeAttribute code, int index, TopType type) {
        this.visitSlot(classModel, method, code, index, (VerificationType)type);
    }

    public final void visitSlot(ClassModel classModel, MethodModel method, CodeAttribute code, int index, IntegerType type) {
        this.visitSlot(classModel, method, code, index, (VerificationType)type);
    }

    public final void visitSlot(ClassModel classModel, MethodModel method, CodeAttribute code, int index, FloatType type) {
        this.visitSlot(classModel, method, code, index, (VerificationType)type);
    }

    public final void visitSlot(ClassModel classModel, MethodModel method, CodeAttribute code, int index, LongType type) {
        this.visitSlot(classModel, method, code, index, (VerificationType)type);
    }

    public final void visitSlot(ClassModel classModel, MethodModel method, CodeAttribute code, int index, DoubleType type) {
        this.visitSlot(classModel, method, code, index, (VerificationType)type);
    }

    /**
     * Overridable: an object-typed slot arrives here from both the local and the stack routing, so
     * an override here handles it apart from the other slot types.
     */
    public void visitSlot(ClassModel classModel, MethodModel method, CodeAttribute code, int index, ObjectType type) {
        this.visitSlot(classModel, method, code, index, (VerificationType)type);
    }

    public final void visitSlot(ClassModel classModel, MethodModel method, CodeAttribute code, int index, NullType type) {
        this.visitSlot(classModel, method, code, index, (VerificationType)type);
    }

    /**
     * Overridable, like the ObjectType overload, and reached from both local and stack routing.
     */
    public void visitSlot(ClassModel classModel, MethodModel method, CodeAttribute code, int index, UninitializedType type) {
        this.visitSlot(classModel, method, code, index, (VerificationType)type);
    }

    public final void visitSlot(ClassModel classModel, MethodModel method, CodeAttribute code, int index, UninitializedThisType type) {
        this.visitSlot(classModel, method, code, index, (VerificationType)type);
    }

    /**
     * Local-variable slots go to the same typed visitSlot overloads as stack slots with the index
     * unchanged; since this family and the stack family are all final, no override can tell a
     * local from a stack item.
     */
    public final void visitLocalSlot(ClassModel classModel, MethodModel method, CodeAttribute code, int index, TopType type) {
        this.visitSlot(classModel, method, code, index, type);
    }

    public final void visitLocalSlot(ClassModel classModel, MethodModel method, CodeAttribute code, int index, IntegerType type) {
        this.visitSlot(classModel, method, code, index, type);
    }

    public final void visitLocalSlot(ClassModel classModel, MethodModel method, CodeAttribute code, int index, FloatType type) {
        this.visitSlot(classModel, method, code, index, type);
    }

    public final void visitLocalSlot(ClassModel classModel, MethodModel method, CodeAttribute code, int index, LongType type) {
        this.visitSlot(classModel, method, code, index, type);
    }

    public final void visitLocalSlot(ClassModel classModel, MethodModel method, CodeAttribute code, int index, DoubleType type) {
        this.visitSlot(classModel, method, code, index, type);
    }

    public final void visitLocalSlot(ClassModel classModel, MethodModel method, CodeAttribute code, int index, ObjectType type) {
        this.visitSlot(classModel, method, code, index, type);
    }

    public final void visitLocalSlot(ClassModel classModel, MethodModel method, CodeAttribute code, int index, NullType type) {
        this.visitSlot(classModel, method, code, index, type);
    }

    public final void visitLocalSlot(ClassModel classModel, MethodModel method, CodeAttribute code, int index, UninitializedType type) {
        this.visitSlot(classModel, method, code, index, type);
    }

    public final void visitLocalSlot(ClassModel classModel, MethodModel method, CodeAttribute code, int index, UninitializedThisType type) {
        this.visitSlot(classModel, method, code, index, type);
    }

    /**
     * Stack slots take the same route: a stack slot of ObjectType reaches visitSlot for
     * ObjectType, which a subclass may override, and otherwise falls through to the
     * VerificationType catch-all.
     */
    public final void visitStackSlot(ClassModel classModel, MethodModel method, CodeAttribute code, int index, TopType type) {
        this.visitSlot(classModel, method, code, index, type);
    }

    public final void visitStackSlot(ClassModel classModel, MethodModel method, CodeAttribute code, int index, IntegerType type) {
        this.visitSlot(classModel, method, code, index, type);
    }

    public final void visitStackSlot(ClassModel classModel, MethodModel method, CodeAttribute code, int index, FloatType type) {
        this.visitSlot(classModel, method, code, index, type);
    }

    public final void visitStackSlot(ClassModel classModel, MethodModel method, CodeAttribute code, int index, LongType type) {
        this.visitSlot(classModel, method, code, index, type);
    }

    public final void visitStackSlot(ClassModel classModel, MethodModel method, CodeAttribute code, int index, DoubleType type) {
        this.visitSlot(classModel, method, code, index, type);
    }

    public final void visitStackSlot(ClassModel classModel, MethodModel method, CodeAttribute code, int index, ObjectType type) {
        this.visitSlot(classModel, method, code, index, type);
    }

    public final void visitStackSlot(ClassModel classModel, MethodModel method, CodeAttribute code, int index, NullType type) {
        this.visitSlot(classModel, method, code, index, type);
    }

    public final void visitStackSlot(ClassModel classModel, MethodModel method, CodeAttribute code, int index, UninitializedType type) {
        this.visitSlot(classModel, method, code, index, type);
    }

    public final void visitStackSlot(ClassModel classModel, MethodModel method, CodeAttribute code, int index, UninitializedThisType type) {
        this.visitSlot(classModel, method, code, index, type);
    }
}
