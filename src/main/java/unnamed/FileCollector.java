package unnamed;

import java.io.IOException;
import java.util.Enumeration;

public final class FileCollector 
{
    private final String pattern;

    /********************************************************************
     * This field keeps track of how many files were found so far.
     */
    public int matchCount;

    /**
     * Counting starts at zero. Each file added increments the count.
     */
    public FileCollector( String pattern )
    {
        this.pattern = pattern;
        matchCount = 0;
    }

    public final void collect( FileSink collector ) 
        throws IOException
    { 
        // Test out that we can even look at this directory before
        // trying this process.

        FileSystem.connection.open( pattern,
                                                          FileSystem.connection.readMode );
            
        if( !FileSystem.connection.exists() )
        {
            FileSystem.connection.close();
            throw new IOException( "No such file or directory" );
        }
        FileSystem.connection.close();
        
        collectRecursive( pattern, collector );
    }

    /**
     * A path ending in "/" is treated as a directory and walked. Any other path is reported as a
     * single file.
     */
    private void collectRecursive( String pattern,
                                   FileSink collector )
        throws IOException
    {
        if( pattern.endsWith("/") )
        {
            // A directory: walk all of its entries.

            FileSystem.connection.open( pattern,
                                                              FileSystem.connection.readMode );
            
            // The listing is taken before closing, so recursion can reopen the shared connection
            // for subdirectories.
            Enumeration fileList = FileSystem.connection.list("*", true);
            FileSystem.connection.close();
               
            while( fileList.hasMoreElements() )
            {
                // Listed names are appended to the directory path, so subdirectory names must end
                // in "/" to be walked further.
                collectRecursive( pattern +  
                                  (String) fileList.nextElement(),
                                  collector );
            }
        }
        else
        {
            // Records the full path of the file found.
            FileEntry entry = new FileEntry( pattern, false );

            collector.add( entry );
            matchCount++;
        }
    }
}
