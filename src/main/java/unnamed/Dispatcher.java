/*
 * Callbacks for blocks, conditionals, loops and switches, each chosen by overload on the
 * statement's static type.
 */
package unnamed;

public interface Dispatcher {
	void dispatch(Block statement);

	void dispatch(IfStatement statement);

	void dispatch(WhileStatement statement);

	void dispatch(DoStatement statement);

	void dispatch(ForStatement statement);

	void dispatch(SwitchStatement statement);
}
