/*
 * Holds a message's default instance with its info string and object table, and decodes an integer
 * flags value from the start of the info string. syntax() maps the flags to a number: flag bit 1
 * set gives 1, else flag bit 4 gives 3, else 2.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.MessageLite;

public final class MessageInfo {
   public final MessageLite defaultInstance;
   public final String info;
   public final Object[] objects;
   public final int flags;

   public MessageInfo(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
      this.defaultInstance = defaultInstance;
      this.info = info;
      this.objects = objects;
      // info must be non-empty, or charAt(0) throws. A first char below 0xD800 is the whole value.
      // For example, chars 0xE005 then 0x41 give low bits 5, then the loop stops at 0x41 and adds
      // 0x41 << 13, so flags = 5 + 532480 = 532485.
      int value = info.charAt(0);
      // Values from 0xD800 up are spread over several chars, 13 bits per char.
      if(value >= '\ud800') {
         value &= 8191;
         int position = 1;
         int shift = 13;
         int next;

         while(true) {
            int nextPosition = position + 1;
            next = info.charAt(position);
            if(next < '\ud800') {
               break;
            }

            value |= (next & 8191) << shift;
            shift += 13;
            position = nextPosition;
         }

         value |= next << shift;
      }

      this.flags = value;
   }

   public final int syntax() {
      int flags = this.flags;
      int syntax;
      if((flags & 1) != 0) {
         syntax = 1;
      } else if((flags & 4) == 4) {
         syntax = 3;
      } else {
         syntax = 2;
      }

      return syntax;
   }
}
