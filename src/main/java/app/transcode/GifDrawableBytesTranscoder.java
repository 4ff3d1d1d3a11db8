package app.transcode;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;


import com.bumptech.glide.load.resource.bytes.BytesResource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * A {@link ResourceTranscoder} that converts {@link GifDrawable}s into the bytes of their
 * encoded data.
 */
public class GifDrawableBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {

  @Nullable
  @Override
  public Resource<byte[]> transcode(@NonNull Resource<GifDrawable> toTranscode, @NonNull Options options) {
    GifDrawable gifData = toTranscode.get();
    ByteBuffer byteBuffer = gifData.getBuffer();

    // The backing array is only reused when it is writable and spans exactly the whole buffer.
    byte[] buffer;
    if (!byteBuffer.isReadOnly() && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0
        && byteBuffer.limit() == byteBuffer.array().length) {
      buffer = byteBuffer.array();
    } else {
      // A separate read-only view has its own position, so resetting it leaves byteBuffer's
      // position alone.
      ByteBuffer readOnlyBuffer = byteBuffer.asReadOnlyBuffer();
      // Copies bytes 0 up to the limit into a fresh array. For example, a limit of 1024 gives a
      // 1024-byte array wherever the position was.
      buffer = new byte[readOnlyBuffer.limit()];
      ((Buffer) readOnlyBuffer).position(0);
      readOnlyBuffer.get(buffer);
    }

    // The bytes are wrapped as they are, with no further copy.
    return new BytesResource(buffer);
  }
}
