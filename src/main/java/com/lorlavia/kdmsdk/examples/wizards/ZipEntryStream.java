package com.lorlavia.kdmsdk.examples.wizards;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipInputStream;

/**
 * Create an input stream on a ZipEntry. This wrapper is needed to ensure
 * that closing the stream closes the zipEntry and not the zipStream as a whole.
 * 
 * 
 */
class ZipEntryStream extends InputStream {

    /**
     * Private input stream for reading a zip file entry.
     */
    private ZipInputStream zipStream;

    /**
     * Create an input stream on a ZipEntry.
     * 
     * @param zipStream the zipStream to create the input stream on.
     */
    public ZipEntryStream(ZipInputStream zipStream) {
        this.zipStream = zipStream;
    }

    /** {@inheritDoc} */
    @Override
    public int available() throws IOException {
        // Yields 0 once the current entry is exhausted and 1 otherwise, not a byte count.
        return zipStream.available();
    }

    /** {@inheritDoc} Closes the current zip entry and not the file. */
    @Override
    public void close() throws IOException {
        // Leaves the ZipInputStream open and positioned for the next entry, so the caller can go
        // on with getNextEntry and must close the archive itself.
        zipStream.closeEntry();
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(Object obj) {
        return zipStream.equals(obj);
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        return zipStream.hashCode();
    }

    /** {@inheritDoc} */
    @Override
    public void mark(int readlimit) {
        zipStream.mark(readlimit);
    }

    /** {@inheritDoc} */
    @Override
    public boolean markSupported() {
        return zipStream.markSupported();
    }

    /** {@inheritDoc} */
    @Override
    public int read() throws IOException {
        // Returns -1 at the end of the current entry, not of the whole archive.
        return zipStream.read();
    }

    /** {@inheritDoc} */
    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return zipStream.read(buffer, offset, length);
    }

    /** {@inheritDoc} */
    @Override
    public int read(byte[] buffer) throws IOException {
        return zipStream.read(buffer);
    }

    /** {@inheritDoc} */
    @Override
    public void reset() throws IOException {
        // ZipInputStream does not support marks, so this throws an IOException.
        zipStream.reset();
    }

    /** {@inheritDoc} */
    @Override
    public long skip(long n) throws IOException {
        return zipStream.skip(n);
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        return zipStream.toString();
    }

}
