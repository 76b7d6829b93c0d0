package com.selderia.random;

public final class BitFlags 
{

	// Tests bit 13, 14 or 15 of field, selected by numTiles 1, 2 or 3
	public static boolean hasFlag(int numTiles, int field)
	{

		// Any numTiles other than 1, 2 or 3 returns false. For example, field 0x6000 is set for 1
		// and 2.
		if(numTiles==1) 
		{
			if(((field & 0x2000)>>13)==1)
				return true;
		}

		else if(numTiles==2) {
			if(((field & 0x4000)>>14)==1)
				return true;
		}

		else if(numTiles==3) {
			if(((field & 0x8000)>>15)==1)
				return true;
		}
		
		return false;

	}

}
