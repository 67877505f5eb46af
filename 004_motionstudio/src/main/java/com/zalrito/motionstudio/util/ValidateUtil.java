package com.zalrito.motionstudio.util;

import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Text;

public class ValidateUtil {

	/**
	 * limits the entry (within a single control) to be only positive or negative integers
	 * Be sure to set the widget to use SWT.VERIFY like so:
	 * Text tapTimePeriodText = labelText(stepResponseGroup, "Tap Samples", 12,
	 *				SWT.BORDER|SWT.VERIFY);
	 * @param e
	 */

	public static void validDoubleEntry(Event e) {

		// Rejects by default, and each accepted case sets doit back to true.
		e.doit = false;
		char c = e.character;
		// Every defined character, including '\0' from a paste, is judged only by whether e.text
		// parses as a long. Empty text, as in a deletion, is accepted.
		if (Character.isDefined(c)) {
			if(e.text.isEmpty()){
				 e.doit = true;
				 return;
			}
			try {
				Long.parseLong(e.text);
			} catch (NumberFormatException nfe) {
				return;
			}
			e.doit = true;
			return;

		}

		if (Character.isDigit(c)) {
			e.doit = true;
		}
		if (c == '\b') {
			e.doit = true;
			// always allow backspace for text control
			return;
		}
	}

	/**
	 * limits the entry (within a single control) to be only positive or negative numbers, between min and max, inclusive
	 * Be sure to set the widget to use SWT.VERIFY like so:
	 * Text tapTimePeriodText = labelText(stepResponseGroup, "Tap Samples", 12,
	 *				SWT.BORDER|SWT.VERIFY);
	 * @param e
	 */

	public static void validDoubleRange(Event e, double min, double max) {

		e.doit = false;
		char c = e.character;
		// A '\0' character marks pasted text, which must parse entirely as a double within [min,
		// max].
		if (c == '\0') {
			//PasteBuffer has changed
			double value;
			try {
				value = Double.parseDouble(e.text);
				if (value < min || value > max) {
					e.doit = false;
					return;
				}
			} catch (NumberFormatException nfe) {
				e.doit = false;
				return;
			}

			e.doit = true;
			return;
		}

		if (Character.isDigit(c) || c =='.' ) {
			e.doit = true;
		}
		if (c == '\b') {
			e.doit = true;
			// always allow backspace for text control
			return;
		}

		if (!e.doit) {
			return;
		}

		// Empty text and insertion at position 0 are accepted without a range check.
		if (e.text.isEmpty()) {
			return;
		}

		if (e.start == 0) {
			return;
		}

		String oldS = ((Text) e.widget).getText();
		// The candidate is the current text with c appended at the end, so it matches the result
		// only when typing at the end.
		String newS = oldS + c;

		if (newS.length() > 0) {
			try {
				if (Double.valueOf(newS) > max) {
					e.doit = false;
					return;
				}
				if (Double.valueOf(newS) < min) {
					e.doit = false;
					return;
				}
			} catch (NumberFormatException nfe) {
				e.doit = false;
				return;
			}
		}

	}
	
	public static void  validFileNameString(Event e, int maxLength) {
		e.doit = false;
		char c = e.character;
		
		String oldS = ((Text) e.widget).getText();
		// The length check counts the new character. With maxLength 8, a field already holding 8
		// characters rejects a ninth.
		String newS = oldS + c;
		
		if (c == '\b') {
			e.doit = true;
			// always allow backspace for text control
			return;
		}
		
		// Pasted text is accepted without any character or length check.
		if (c == '\0') {
			//PasteBuffer has changed
			e.doit = true;
			return;
		}
		
		if ((Character.isLetterOrDigit(c) || c == ' ' || c == '_' || c == '-' || c == '.') && newS.length() <= maxLength) {
			e.doit = true;
		}
	}
	

	/**
	 * limits the entry (within a single control) to be only positive or negative integers
	 * Be sure to set the widget to use SWT.VERIFY like so:
	 * Text tapTimePeriodText = labelText(stepResponseGroup, "Tap Samples", 12,
	 *				SWT.BORDER|SWT.VERIFY);
	 * @param e
	 */

	public static void validIntegerEntry(Event e) {

		e.doit = false;
		char c = e.character;

		// Follows the same rule as validDoubleEntry: a defined character is accepted only when
		// e.text parses as a long or is empty.
		if (Character.isDefined(c)) {
			if(e.text.isEmpty()){
				 e.doit = true;
				 return;
			}
			try {
				Long.parseLong(e.text);
			} catch (NumberFormatException nfe) {
				return;
			}
			e.doit = true;
			return;

		}

		if (Character.isDigit(c)) {
			e.doit = true;
		}
		if (c == '\b') {
			e.doit = true;
			// always allow backspace for text control
			return;
		}
	}

	/**
	 * limits the entry (within a single control) to be only positive or negative integers, between min and max, inclusive
	 * Be sure to set the widget to use SWT.VERIFY like so:
	 * Text tapTimePeriodText = labelText(stepResponseGroup, "Tap Samples", 12,
	 *				SWT.BORDER|SWT.VERIFY);
	 * @param e
	 */

	public static void validIntegerRange(Event e, int min, int max) {

		e.doit = false;
		char c = e.character;
		// Pasted text must parse entirely as a long within [min, max].
		if (c == '\0') {
			//PasteBuffer has changed
			long value;
			try {
				value = Long.parseLong(e.text);
				if (value < min || value > max) {
					e.doit = false;
					return;
				}
			} catch (NumberFormatException nfe) {
				e.doit = false;
				return;
			}

			e.doit = true;
			return;
		}

		if (Character.isDigit(c)) {
			e.doit = true;
		}
		if (c == '\b') {
			e.doit = true;
			// always allow backspace for text control
			return;
		}

		if (!e.doit) {
			return;
		}

		if (e.text.isEmpty()) {
			return;
		}

		// Typing at position 0 skips the range check.
		if (e.start == 0) {
			return;
		}

		String oldS = ((Text) e.widget).getText();
		// Appends c at the end, like validDoubleRange, regardless of the caret position.
		String newS = oldS + c;

		if (newS.length() > 0) {
			if (Long.valueOf(newS).intValue() > max) {
				e.doit = false;
				return;
			}
			if (Long.valueOf(newS).intValue() < min) {
				e.doit = false;
				return;
			}
		}

	}


	public static void  validTextEntry(Event e, int maxLength) {
		e.doit = false;
		char c = e.character;
		
		String oldS = ((Text) e.widget).getText();
		// The limit applies to the existing length plus one, so a typed character is refused once
		// the text reaches maxLength.
		String newS = oldS + c;
		
		if (c == '\b') {
			e.doit = true;
			// always allow backspace for text control
			return;
		}
		
		// Pasted text is accepted regardless of the length limit.
		if (c == '\0') {
			//PasteBuffer has changed
			e.doit = true;
			return;
		}
		
		if (newS.length() <= maxLength) {
			e.doit = true;
		}
	}
	
}
