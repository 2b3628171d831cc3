package unnamed;

public final class ByteStringSlice extends bk5 {
   public final int offset;
   public final int length;

   /**
    * l() checks that offset..offset+length lies within the array before the fields are set, so an
    * invalid range never produces a slice.
    */
   public ByteStringSlice(byte[] bytes, int offset, int length) {
      super(bytes);
      l(offset, offset + length, bytes.length);
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final byte byteAt(int index) {
      int size = this.length;
      // One test covers both bounds. (length - (index + 1)) | index is negative when index < 0 or
      // index >= length. For example, length 4 and index 4 gives -1.
      if (((size - (index + 1) | index) < 0)) {
         String message;
         if (index < 0) {
            message = "Index < 0: ";
            throw new ArrayIndexOutOfBoundsException(HtmlTemplate.g(message, index));
         } else {
            message = "Index > length: ";
            String separator = ", ";
            throw new ArrayIndexOutOfBoundsException(HtmlTemplate.e(index, size, message, separator));
         }
      } else {
         int position = this.offset + index;
         byte[] data = this.k;
         return data[position];
      }
   }

   @Override
   public final byte unsafeByteAt(int index) {
      byte[] data = this.k;
      return data[this.offset + index];
   }

   @Override
   public final int getOffset() {
      return this.offset;
   }

   @Override
   public final int getLength() {
      return this.length;
   }

   @Override
   public final void copyTo(int count, byte[] target) {
      int start = this.offset;
      System.arraycopy(this.k, start, target, 0, count);
   }
}
