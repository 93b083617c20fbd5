/*
 * An empty final class that declares no fields, constructors or methods.
 */
package proto.party;

public final class PartyConstantsTwo {
}
