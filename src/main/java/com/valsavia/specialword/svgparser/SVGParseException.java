/*
 * Unchecked exception for SVG parsing failures, built from a message, a cause, or both, so callers
 * need not declare it.
 */
package com.valsavia.specialword.svgparser;

/**
 *SVG解析异常
 */

public class SVGParseException extends RuntimeException
{
    public SVGParseException(String message)
    {
      super(message);
    }
 
    public SVGParseException(String message, Throwable cause)
    {
      super(message, cause);
    }
    
    public SVGParseException(Throwable cause)
    {
        super(cause);
    }
}
