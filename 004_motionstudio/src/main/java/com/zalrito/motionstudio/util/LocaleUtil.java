package com.zalrito.motionstudio.util;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * A utility class to get the needed default locale.
 * 
 * 
 */
public class LocaleUtil
{
  /**
   * Computed on first use and then kept for the life of the JVM.
   */
  static Locale locale = null;

  /**
   * Gets the default locale.
   * 
   * @return - the default locale.
   */
  public static Locale getLocale ( )
  {
    if ( locale == null )
    {
      setLocale ();
    }
    return locale;
  }

  /**
   * Gets the default decimal symbol of the locale
   * 
   * @return - the decimal symbol of the locale.
   */
  public static char getLocaleDecimalSymbol ( )
  {
    DecimalFormatSymbols symbols = new DecimalFormatSymbols (
        LocaleUtil.getLocale () );
    char decimalSimbol = symbols.getDecimalSeparator ();
    return decimalSimbol;
  }

  /**
   * Gets the default list separator of the locale
   * 
   * @return - the list separator of the locale.
   */
  public static char getLocaleListSeparator ( )
  {
    // Uses ';' when the decimal mark is ',', e.g. "1,5;2,5", so numbers and separators never
    // clash.
    char listSeparator = ',';
    char decimalSimbol = LocaleUtil.getLocaleDecimalSymbol ();
    if ( decimalSimbol == ',' )
    {
      listSeparator = ';';
    }
    return listSeparator;
  }

  /**
   * Checks if the given string is a valid locale string.
   * 
   * @return - true if it is a valid locale or false otherwise.
   */
  private static boolean isValidLocale ( String theLocale )
  {
    Locale[] locales = Locale.getAvailableLocales ();
    for ( Locale temp : locales )
    {
      if ( theLocale.equals ( temp.toString () ) )
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Sets the default locale. If LANGUAGE_COUNTRY locale is not valid we set to default locale.
   */
  private static void setLocale ( )
  {
    String language = System.getProperty ( "user.language" );
    String country = System.getProperty ( "user.country" );
    // Built as, e.g., "en_US" to match Locale.toString(). An empty user.country gives "en_", which
    // matches nothing, so the JVM default is used.
    String tempLocale = language + "_" + country;
    if ( isValidLocale ( tempLocale ) )
    {
      locale = new Locale ( language, country );
    }
    else
    {
      locale = Locale.getDefault ();
    }
  }
}
