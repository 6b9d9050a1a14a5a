/*
 * Runtime exception that keeps only the given Cause for the catcher to read.
 */
package unnamed;

final class CarriedError extends RuntimeException
{
    final Cause cause;

    CarriedError(Owner owner, Cause cause)
    {
        this.cause = cause;
    }
}
