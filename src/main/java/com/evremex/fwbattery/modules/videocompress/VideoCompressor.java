package com.evremex.fwbattery.modules.videocompress;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.view.Surface;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Re-encodes a video's picture as H.264 at a lower bit rate (same size and frame rate) and copies
 * its sound unchanged into a new MP4 file.
 */
public class VideoCompressor {

    /**
     * Each dequeue waits at most 10 ms.
     */
    private static final long TIMEOUT_US = 10000;

    /** Share of the original bit rate kept for quality 1, 2 and 3, as the quality dialog estimates. */
    public static float factorOf(int quality) {
        // Any quality other than 2 or 3 keeps 0.464.
        return quality == 3 ? 0.92f : quality == 2 ? 0.724f : 0.464f;
    }

    /** Writes the compressed copy of src to dst; returns false (and leaves no dst) when it fails. */
    public static boolean compress(String src, String dst, int quality) {
        // Two extractors on one file let the video and audio tracks each keep their own selection
        // and read position. Audio is copied after the video.
        MediaExtractor video = new MediaExtractor();
        MediaExtractor audio = new MediaExtractor();
        MediaCodec decoder = null;
        MediaCodec encoder = null;
        MediaMuxer muxer = null;
        boolean ok = false;
        try {
            video.setDataSource(src);
            audio.setDataSource(src);
            int videoTrack = findTrack(video, "video/");
            int audioTrack = findTrack(audio, "audio/");
            // With no video track the call fails, and the finally block deletes any file already
            // at dst.
            if (videoTrack < 0) {
                return false;
            }
            video.selectTrack(videoTrack);
            MediaFormat inFormat = video.getTrackFormat(videoTrack);
            int width = inFormat.getInteger(MediaFormat.KEY_WIDTH);
            int height = inFormat.getInteger(MediaFormat.KEY_HEIGHT);
            long durationUs = inFormat.containsKey(MediaFormat.KEY_DURATION) ? inFormat.getLong(MediaFormat.KEY_DURATION) : 0;
            // Estimate from the file size: a 15,000,000-byte file of 60 s gives 15,000,000 × 8 ×
            // 1,000,000 / 60,000,000 = 2,000,000 bit/s. With no duration, 2,000,000 is used.
            int bitRate = inFormat.containsKey(MediaFormat.KEY_BIT_RATE) ? inFormat.getInteger(MediaFormat.KEY_BIT_RATE)
                    : durationUs > 0 ? (int) (new File(src).length() * 8 * 1000000L / durationUs) : 2000000;
            MediaFormat outFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
            outFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
            // Never below 200,000 bit/s; for example, 2,000,000 × 0.724 = 1,448,000 at quality 2.
            outFormat.setInteger(MediaFormat.KEY_BIT_RATE, Math.max(200000, (int) (bitRate * factorOf(quality))));
            outFormat.setInteger(MediaFormat.KEY_FRAME_RATE,
                    inFormat.containsKey(MediaFormat.KEY_FRAME_RATE) ? inFormat.getInteger(MediaFormat.KEY_FRAME_RATE) : 30);
            // One key frame per second.
            outFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);

            encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
            // The encoder's input surface must be created after configure and before start. The
            // decoder is configured only then, because it renders into that surface.
            encoder.configure(outFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            Surface surface = encoder.createInputSurface();
            encoder.start();
            decoder = MediaCodec.createDecoderByType(inFormat.getString(MediaFormat.KEY_MIME));
            decoder.configure(inFormat, surface, null, 0);
            decoder.start();

            muxer = new MediaMuxer(dst, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // The orientation hint must be set before the muxer starts, which happens inside
            // transcode.
            if (inFormat.containsKey("rotation-degrees")) {
                muxer.setOrientationHint(inFormat.getInteger("rotation-degrees"));
            }
            int muxAudio = -1;
            // The audio track is added before transcode starts the muxer, because tracks cannot be
            // added after start. Its format is copied as is, with no re-encoding.
            if (audioTrack >= 0) {
                audio.selectTrack(audioTrack);
                muxAudio = muxer.addTrack(audio.getTrackFormat(audioTrack));
            }
            transcode(video, decoder, encoder, muxer);
            if (muxAudio >= 0) {
                copySamples(audio, muxer, muxAudio);
            }
            ok = true;
        } catch (IOException | RuntimeException e) {
            ok = false;
        } finally {
            release(decoder, encoder);
            video.release();
            audio.release();
            if (muxer != null) {
                try {
                    // A failing stop, for instance when the muxer never started, also counts as
                    // failure and deletes dst.
                    muxer.stop();
                    muxer.release();
                } catch (RuntimeException e) {
                    ok = false;
                }
            }
            if (!ok) {
                new File(dst).delete();
            }
        }
        return ok;
    }

    private static int findTrack(MediaExtractor extractor, String prefix) {
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith(prefix)) {
                return i;
            }
        }
        return -1;
    }

    /** Feeds the decoder, which draws into the encoder's surface, and muxes what the encoder makes. */
    private static void transcode(MediaExtractor extractor, MediaCodec decoder, MediaCodec encoder, MediaMuxer muxer) {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        boolean inputDone = false;
        boolean decodeDone = false;
        int muxVideo = -1;
        while (true) {
            if (!inputDone) {
                int in = decoder.dequeueInputBuffer(TIMEOUT_US);
                if (in >= 0) {
                    int size = extractor.readSampleData(decoder.getInputBuffer(in), 0);
                    if (size < 0) {
                        decoder.queueInputBuffer(in, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        inputDone = true;
                    } else {
                        decoder.queueInputBuffer(in, 0, size, extractor.getSampleTime(), 0);
                        extractor.advance();
                    }
                }
            }
            if (!decodeDone) {
                int out = decoder.dequeueOutputBuffer(info, TIMEOUT_US);
                if (out >= 0) {
                    boolean end = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                    // Only frames with data are rendered to the encoder's surface.
                    decoder.releaseOutputBuffer(out, info.size > 0);
                    if (end) {
                        // A surface-fed encoder has no input buffers, so the end of the stream is
                        // signalled this way.
                        encoder.signalEndOfInputStream();
                        decodeDone = true;
                    }
                }
            }
            int encoded = encoder.dequeueOutputBuffer(info, TIMEOUT_US);
            // The muxer starts once the encoder reports its real output format. Output before that
            // is dropped by the muxVideo check.
            if (encoded == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                muxVideo = muxer.addTrack(encoder.getOutputFormat());
                muxer.start();
            } else if (encoded >= 0) {
                ByteBuffer data = encoder.getOutputBuffer(encoded);
                // Codec config buffers are skipped because they travel in the format given to
                // addTrack.
                if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0 && muxVideo >= 0) {
                    muxer.writeSampleData(muxVideo, data, info);
                }
                encoder.releaseOutputBuffer(encoded, false);
                // The loop ends only on the encoder's end-of-stream buffer.
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return;
                }
            }
        }
    }

    private static void copySamples(MediaExtractor extractor, MediaMuxer muxer, int track) {
        // One 1 MiB buffer is reused for every audio sample.
        ByteBuffer buffer = ByteBuffer.allocate(1 << 20);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        while (true) {
            int size = extractor.readSampleData(buffer, 0);
            if (size < 0) {
                return;
            }
            // Keeps each sample's source time stamp and sync flags.
            info.set(0, size, extractor.getSampleTime(), extractor.getSampleFlags());
            muxer.writeSampleData(track, buffer, info);
            extractor.advance();
        }
    }

    private static void release(MediaCodec... codecs) {
        for (MediaCodec codec : codecs) {
            if (codec != null) {
                try {
                    // stop throws on a codec that never started; release still runs.
                    codec.stop();
                } catch (RuntimeException ignored) {
                    // never started
                }
                codec.release();
            }
        }
    }
}
