package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import engine.Resource;

import load.Options;

import buffers.ByteBufferUtil;

import bytes.BytesResource;

import gif.GifDrawable;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A {@link ResourceTranscoder} that converts {@link GifDrawable}s into the bytes of their
 * encoded data.
 */
public class GifDrawableBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {

  @Nullable
  @Override
  public Resource<byte[]> transcode(@NonNull Resource<GifDrawable> toTranscode, @NonNull Options options) {
    GifDrawable gifData = toTranscode.get();
    ByteBuffer byteBuffer = gifData.state.frameLoader.gifDecoder.getData().asReadOnlyBuffer();
    AtomicReference bufferRef = ByteBufferUtil.BUFFER_REF;

    // The backing array is only reused when it is writable and spans exactly the whole buffer.
    ByteBufferUtil.SafeArray safeArray;
    if (!byteBuffer.isReadOnly() && byteBuffer.hasArray()) {
      safeArray = new ByteBufferUtil.SafeArray(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.limit());
    } else {
      safeArray = null;
    }

    byte[] buffer;
    if (safeArray != null && safeArray.offset == 0 && safeArray.limit == safeArray.data.length) {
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
