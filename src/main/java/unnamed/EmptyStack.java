/*
 * One shared instance, INSTANCE, of an la1 subclass that adds no members of its own.
 */
package unnamed;

public final class EmptyStack extends la1 {
    public static final EmptyStack INSTANCE = new EmptyStack();
}
