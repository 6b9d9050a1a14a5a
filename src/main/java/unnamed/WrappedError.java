/*
 * Unchecked exception holding a LoadException in its cause field.
 */
package unnamed;

final class WrappedError extends RuntimeException
{
  final LoadException cause;

  WrappedError(ClassSource loader, LoadException cause)
  {
    this.cause = cause;
  }
}
