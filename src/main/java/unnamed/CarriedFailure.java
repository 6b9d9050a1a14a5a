/*
 * Runtime exception that keeps only the given Cause for the catcher to read.
 */
package unnamed;

final class CarriedFailure extends RuntimeException
{
    final Cause cause;

    CarriedFailure(Owner owner, Cause cause)
    {
        this.cause = cause;
    }
}
