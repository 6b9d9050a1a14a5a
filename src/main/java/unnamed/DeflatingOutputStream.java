package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/********************************************************************
 *
 * A stream filter that compresses the data written to it using a
 * StreamDeflater.  This class follows the standard Java stream idiom: by
 * attaching a DeflatingOutputStream to a OutputStream one can send
 * compressed data to that stream.  In a physical sense calling write()
 * on this class compresses the data and writes the compressed data
 * to the wrapped stream.
 *
 */
public class DeflatingOutputStream extends OutputStream
{
    protected OutputStream  out;
    
    private byte[] buffer;
    
    protected StreamDeflater compressor;

    /**
     * Moves all output the compressor has ready into the wrapped stream, one buffer at a time.
     */
    private void drainCompressor()
        throws IOException
    {
        int count;

        // Data is drained from the StreamDeflater and 
        // written through to the stream that this filter
        // was constructed over.
        
        while( !compressor.needsInput() &&
               ( count = compressor.deflate( buffer,
                                                         0,
                                                         buffer.length ) ) > 0 )
        {
            out.write( buffer, 0, count );
        }
        
        // If the compressor still holds input but yielded nothing, data would be lost, so this
        // fails hard.
        if( !compressor.needsInput() )
        {
            throw new Error("Can't deflate all input?");
        }
    }
    
    /************************************************************************
     * Binds this compression filter to the stream that was passed in as
     * a constructor param, compressing with the given StreamDeflater.
     */
    public DeflatingOutputStream( OutputStream out, 
                                  StreamDeflater compressor )
    {
        // The buffer size passed here is ignored. The buffer is always 4096 bytes.
        this( out, compressor, 4096 );
    }
    
    /************************************************************************
     * Sets up the stream with a 4096 byte output buffer.
     */
    private DeflatingOutputStream( OutputStream out,
                                   StreamDeflater compressor, 
                                   int buffSize )
    {
        super();
        this.out  = out;
        buffer  = new byte[4096];
        this.compressor = compressor;
    }

    /************************************************************************
     * Flushes the compressor and writes the data it yields through to
     * the wrapped stream, which is then flushed as well.
     */
    public void flush() throws IOException
    {
        
        compressor.setFlushing();
        drainCompressor();
        out.flush();
    }

    /************************************************************************
     * Completes the compressed data and flushes the wrapped stream.
     */
    public void finish() throws IOException
    {
        // Drains until the compressor reports it has finished, so the stream's trailing data is
        // written out.
        compressor.finish();
        int count;
        // Data is drained from the StreamDeflater and 
        // written through to the stream that this filter
        // was constructed over.
        
        while( !compressor.finished() &&
               ( count = compressor.deflate( buffer,
                                                     0,
                                                     buffer.length ) ) > 0 )
        {
            out.write( buffer, 0, count );
        }
        
        if( !compressor.finished() )
        {
            throw new Error("Can't deflate all input?");
        }
        out.flush();
    }

    /**
     * Finishes before closing the wrapped stream. Closing first would drop the final compressed
     * bytes. The wrapped stream is closed even when finishing fails.
     */
    public void close() throws IOException
    {
        try
        {
            finish();
        }
        finally
        {
            out.close();
        }
    }

    public void write( int b ) throws IOException
    {    
        // Goes through the array path. Only the low 8 bits of b are kept.
        byte[] buf = new byte[1];
        buf[0] = (byte) b;
        write( buf, 0, 1 );
    }

    public void write( byte[] b ) throws IOException
    {
        write( b, 0, b.length );
    }

    public void write( byte[] b, int off, int len )
        throws IOException
    {
        // Call this first
        compressor.setInput( b, off, len );
        
        drainCompressor();
    }
}
