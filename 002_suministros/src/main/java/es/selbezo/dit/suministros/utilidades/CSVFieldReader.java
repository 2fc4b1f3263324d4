/*
 * Splits one text record into fields, one per call to next, using a semicolon as the separator
 * unless another is given. The constructor trims the record and yields no fields for null or for a
 * line starting with '#'. Each call to next moves the shared index forward, honours backslash
 * escapes and quoted fields, and clears hasNext once the record ends.
 */
package es.selbezo.dit.suministros.utilidades;

import java.util.Iterator;

public class CSVFieldReader implements Iterator<String> {
	
	private final char COMMA;
	private final static char ESCAPE = '\\';
	private final static char QUOTE = '"';
	private final static char COMMENT = '#';
	private final static char SPACE = ' ';
	
	private String record = null;
	private int index = 0;
	private boolean hasNext = true;

	public CSVFieldReader( final String record ) {
		this( record, ';' );
	}
	
	public CSVFieldReader( final String record, final char comma ) {
		this.COMMA = comma;
		
		if ( record == null ) {
			hasNext = false;
		} else {
			this.record = record.trim( );
			if ( !this.record.isEmpty( ) && this.record.charAt( 0 ) == COMMENT ) {
				hasNext = false;
			}
		}
	}
		
	@Override
	public boolean hasNext( ) {
		return hasNext;
	}

	@Override
	public String next( ) {
		String field = "";
		char c = '0';
		
		boolean escape = false; 
		boolean quote = false;
		// comilla pendiente dentro de un campo entrecomillado; una segunda comilla seguida se añade al campo
		boolean flag = false;
		
		if ( !this.hasNext ) {
			return null;
		}
		
		if ( this.record.isEmpty( ) ) {
			this.hasNext = false;
			return "";
		}
		
		// A record ending in a separator, such as "a;", yields "a" and then this empty last field.
		if ( this.index == this.record.length( ) ) {
			this.hasNext = false;
			return "";
		}

		if ( this.record.charAt( this.index ) == QUOTE ) {
			quote = true;
			this.index ++;
		}
		
		while ( this.index < this.record.length( ) ) {
			c = this.record.charAt( this.index ++ );
			
			if ( escape ) {
				field += c;
				escape = false;
				continue;
			}
	
			if ( c == ESCAPE ) {
				escape = true;
				continue;
			}
			
			if ( quote ) {
				// Inside quotes, a first quote is held in flag and a second one adds a literal
				// quote, so "b""c" gives b"c; a held quote followed by the separator closes the
				// field.
				if ( c == QUOTE ) {
					if ( flag ) {
						field += c;
						flag = false;
					} else {
						flag = true;
					}
				} else if ( c == COMMA && flag ) {
					quote = false;
					flag = false;
					break;
				} else {
					field += c;
				}
			} else {
				if ( c == COMMA ) {
					while ( this.index < this.record.length( ) 
							&& 
							this.record.charAt( this.index ) == SPACE
					) {
						index++;
					}
					break;
				} else {
					field += c;
				}
			}
		}
		
		// Ending on a separator keeps hasNext true, so the empty trailing field is still returned.
		if ( this.index == this.record.length() && c != COMMA ) {
			this.hasNext = false;
		}
		
		return field.trim();
	}

	@Override
	public void remove( ) {
	}
	
}
