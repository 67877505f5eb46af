/*
 * Renders an SVG document held as a string into two files: first a PNG through Batik's
 * PNGTranscoder, then a PDF through FOP's PDFTranscoder, each at a fixed path under /tmp.
 * Afterwards it prints where the PDF went. rasterize reads svgXml, so that field must hold the
 * markup before the call.
 */
package com.zalrito.motionstudio.image;

import cc.alcina.framework.common.client.util.Ax;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import org.apache.batik.transcoder.Transcoder;
import org.apache.batik.transcoder.TranscoderInput;
import org.apache.batik.transcoder.TranscoderOutput;
import org.apache.batik.transcoder.image.PNGTranscoder;
import org.apache.fop.svg.PDFTranscoder;

public class ImageConversion {
	private String svgXml;

	String pdfOutputPath = "/tmp/test.pdf";
	String pngOutputPath = "/tmp/test.png";

	void rasterize() throws Exception {
		Transcoder pngTranscoder = new PNGTranscoder();
		TranscoderInput pngTranscoderInput = new TranscoderInput(new ByteArrayInputStream(svgXml.getBytes(StandardCharsets.UTF_8)));
		// try-with-resources closes the file even when transcoding throws; an existing file at the
		// path is overwritten.
		try (FileOutputStream pngOutputStream = new FileOutputStream(new File(pngOutputPath))) {
			TranscoderOutput pngTranscoderOutput = new TranscoderOutput(pngOutputStream);
			pngTranscoder.transcode(pngTranscoderInput, pngTranscoderOutput);
		}
		
		Transcoder pdfTranscoder = new PDFTranscoder();
		// A fresh stream is built from the bytes because the PNG transcode has already consumed
		// the first one.
		TranscoderInput pdfTranscoderInput = new TranscoderInput(new ByteArrayInputStream(svgXml.getBytes(StandardCharsets.UTF_8)));
		try (FileOutputStream pdfOutputStream = new FileOutputStream(new File(pdfOutputPath))) {
			TranscoderOutput pdfTranscoderOutput = new TranscoderOutput(pdfOutputStream);
			pdfTranscoder.transcode(pdfTranscoderInput, pdfTranscoderOutput);
		}
		
		// Collapses doubled slashes only in the printed message; the file was written to the
		// unmodified path.
		Ax.out("PDF Written to:\n%s",pdfOutputPath.replace("//", "/"));
	}
}
