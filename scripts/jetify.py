#!/usr/bin/env python3
"""Points an unpacked support-library-era AAR (classes.jar and res/) at the androidx classes, as Gradle's Jetifier does:
rewrites android/support/... names in the class files' constant pools and android.support... names in the XML."""
import io, os, re, struct, sys, zipfile

MAP = [  # most specific first
    ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
    ('android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'),
    ('android/support/v4/app/Fragment', 'androidx/fragment/app/Fragment'),
    ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
    ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
    ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    ('android/support/annotation/', 'androidx/annotation/'),
    ('android/support/v4/view/', 'androidx/core/view/'),
    ('android/support/v4/content/', 'androidx/core/content/'),
    ('android/support/v7/widget/', 'androidx/appcompat/widget/'),
    ('android/support/v7/app/', 'androidx/appcompat/app/'),
]

def remap(s):
    for a, b in MAP:
        s = s.replace(a, b)
    return s

def fix_class(data):
    count = struct.unpack('>H', data[8:10])[0]
    out = bytearray(data[:10])
    i, n = 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            ln = struct.unpack('>H', data[i + 1:i + 3])[0]
            s = data[i + 3:i + 3 + ln]
            for a, b in MAP:
                s = s.replace(a.encode(), b.encode())
            out += bytes([1]) + struct.pack('>H', len(s)) + s
            i += 3 + ln
        else:
            size = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 16: 2, 19: 2, 20: 2, 9: 4, 10: 4, 11: 4, 12: 4, 17: 4, 18: 4, 15: 3}[tag]
            out += data[i:i + 1 + size]
            i += 1 + size
            if tag in (5, 6):
                n += 1
        n += 1
    return bytes(out + data[i:])

d = sys.argv[1]
jar = os.path.join(d, 'classes.jar')
if os.path.exists(jar):
    src = zipfile.ZipFile(jar)
    buf = io.BytesIO()
    with zipfile.ZipFile(buf, 'w', zipfile.ZIP_DEFLATED) as dst:
        for e in src.infolist():
            b = src.read(e)
            dst.writestr(e.filename, fix_class(b) if e.filename.endswith('.class') else b)
    src.close()
    open(jar, 'wb').write(buf.getvalue())
for root, _, files in os.walk(os.path.join(d, 'res')):
    for f in files:
        if f.endswith('.xml'):
            p = os.path.join(root, f)
            s = open(p, encoding='utf-8').read()
            t = re.sub(r'android\.support\.[\w.]+', lambda m: remap(m.group(0).replace('.', '/')).replace('/', '.'), s)
            if t != s:
                open(p, 'w', encoding='utf-8').write(t)
