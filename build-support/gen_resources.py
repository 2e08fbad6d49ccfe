#!/usr/bin/env python3
"""Writes the resources that the app's code reads and the first commit did not ship, in their
plainest working form; files that exist are left as they are, so hand edits stay.

- a layout for each view-binding class (databinding/*Binding.java): the root of the type that
  bind() casts to, and each view it looks up, with its id and type, in one vertical column;
- a layout for each other R.layout that the code inflates, with the ids that the same file reads
  (their view types taken from the casts and calls there);
- values/ids.xml, colors, and a placeholder PNG (one solid shape) for each drawable and mipmap.
Usage: gen_resources.py   (from anywhere; reads src/main/java and src/pending/java)
"""
import hashlib
import os
import re
import subprocess

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
RES = os.path.join(ROOT, 'src', 'main', 'res')
SOURCES = [os.path.join(ROOT, 'src', 'main', 'java'), os.path.join(ROOT, 'src', 'pending', 'java')]
PNG = os.path.join(ROOT, 'build-support', 'placeholder_png.py')
ANDROID = 'xmlns:android="http://schemas.android.com/apk/res/android"'
APP = 'xmlns:app="http://schemas.android.com/apk/res-auto"'
# Views that hold no children of ours, and containers that take only one child.
SINGLE_CHILD = ('ScrollView', 'NestedScrollView', 'HorizontalScrollView', 'SwipeRefreshLayout')
NO_CHILDREN = ('RecyclerView', 'TextView', 'ImageView', 'Button', 'EditText', 'View', 'ViewPager2',
               'ViewPager', 'WebView', 'ProgressBar', 'CheckBox', 'RadioButton', 'ImageButton',
               'SmartRecyclerView', 'Space', 'SeekBar', 'Switch', 'ViewStub')


def sources():
    for top in SOURCES:
        for d, _, files in os.walk(top):
            for f in files:
                if f.endswith(('.kt', '.java')):
                    yield os.path.join(d, f)


def simple(t):
    return t.split('.')[-1]


def qualify(t, imports):
    if '.' in t:
        return t
    for imp in imports:
        if imp.endswith('.' + t):
            return imp
    if t in ('View', 'ViewStub', 'WebView'):
        return t
    return t


def view_xml(tag, vid, field, indent, root=False, extra=''):
    s = simple(tag)
    width = 'match_parent'
    height = 'match_parent' if root or s in ('ViewPager2', 'ViewPager') else 'wrap_content'
    size = ''
    if not root and s in ('ImageView', 'ImageButton', 'CircleImageView', 'AppCompatImageView', 'QMUIRadiusImageView',
                          'ShapeableImageView', 'QMUIRadiusImageView2'):
        width = height = '48dp'
    if not root and s == 'View':
        height = '1dp'
    attrs = ['android:layout_width="%s"' % width, 'android:layout_height="%s"' % height]
    if vid:
        attrs.insert(0, 'android:id="@+id/%s"' % vid)
    if not root and s.endswith('Button') and 'Image' not in s or s in ('CheckBox', 'RadioButton', 'AppCompatCheckBox'):
        attrs.append('android:text="%s"' % re.sub(r'(Btn|Button|Tv|Rb|Rbtn|Cb|Accb)$', '', field))
    if not root and s == 'MagicIndicator':
        attrs[-1] = 'android:layout_height="44dp"'
    if s == 'RecyclerView' and tag.startswith('androidx.'):
        attrs.append('app:layoutManager="androidx.recyclerview.widget.LinearLayoutManager"')
    if s in ('LinearLayout', 'LinearLayoutCompat', 'RadioGroup') or extra == 'column':
        attrs.append('android:orientation="vertical"')
    pad = ' ' * indent
    tag = re.sub(r'^android\.(widget|view|webkit)\.', '', tag)
    return pad + '<' + tag + (' ' if attrs else '') + ('\n' + pad + '    ').join(attrs)


def write_layout(name, root_tag, children, merge=False, root_id=None):
    path = os.path.join(RES, 'layout', name + '.xml')
    if os.path.exists(path):
        return
    lines = ['<?xml version="1.0" encoding="utf-8"?>']
    if merge:
        lines.append('<merge %s\n    %s>' % (ANDROID, APP))
        lines += [view_xml(t, i, f, 4) + ' />' for t, i, f in children]
        lines.append('</merge>')
    else:
        head = view_xml(root_tag, root_id, '', 0, root=True)
        short = re.sub(r'^android\.(widget|view|webkit)\.', '', root_tag)
        head = head.replace('<' + short, '<' + short + ' ' + ANDROID + '\n    ' + APP, 1)
        s = simple(root_tag)
        if not children or s in NO_CHILDREN:
            lines.append(head + ' />')
        else:
            lines.append(head + '>')
            root_tag = short
            body_indent = 4
            wrap = s not in ('LinearLayout', 'LinearLayoutCompat')
            if wrap:
                lines.append(view_xml('LinearLayout', None, '', 4, extra='column').replace(
                    'android:layout_height="wrap_content"', 'android:layout_height="wrap_content"') + '>')
                body_indent = 8
            groups = [c for c in children if simple(c[0]) == 'RadioGroup']
            radios = [c for c in children if simple(c[0]) in ('RadioButton', 'AppCompatRadioButton')]
            for t, i, f in children:
                if groups and len(groups) == 1 and (t, i, f) in radios:
                    continue
                if groups and len(groups) == 1 and (t, i, f) == groups[0] and radios:
                    lines.append(view_xml(t, i, f, body_indent) + '>')
                    lines += [view_xml(rt, ri, rf, body_indent + 4) + ' />' for rt, ri, rf in radios]
                    lines.append(' ' * body_indent + '</' + re.sub(r'^android\.(widget|view|webkit)\.', '', t) + '>')
                    continue
                lines.append(view_xml(t, i, f, body_indent) + ' />')
            if wrap:
                lines.append('    </LinearLayout>')
            lines.append('</' + root_tag + '>')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as out:
        out.write('\n'.join(lines) + '\n')


def binding_layouts():
    made = set()
    for path in sources():
        if not (path.endswith('Binding.java') and '/databinding/' in path):
            continue
        text = open(path, encoding='utf-8').read()
        m = re.search(r'R\.layout\.(\w+)', text)
        if not m:
            continue
        name = m.group(1)
        if not name.islower():  # the base library's short names are aliases of written layouts
            continue
        imports = re.findall(r'^import ([\w.]+);', text, re.M)
        root = re.search(r'private final ([\w.]+) rootView;', text)
        root_tag = qualify(root.group(1), imports) if root else 'FrameLayout'
        children = []
        for vid, typ, field in re.findall(r'id = R\.id\.(\w+);(?:\s*//[^\n]*)*\s*([\w.]+) (\w+) = ViewBindings\.findChildViewById', text):
            children.append((qualify(typ, imports), vid, field))
        includes = re.findall(r'(\w+Binding) \w+ = \1\.bind\(', text)
        merge = bool(re.search(r'inflater\.inflate\(R\.layout\.\w+, parent\);', text))
        if simple(root_tag) == 'View' and not merge:
            root_tag = 'FrameLayout'
        if root_tag in ('View',):
            root_tag = 'FrameLayout'
        # an included layout's binding is bound on a View found by id: keep it as a FrameLayout
        fixed = []
        for t, i, f in children:
            fixed.append(('FrameLayout' if t == 'View' and any(inc for inc in includes) and
                          re.search(r'\b\w+Binding\.bind\(%s\)' % f, text) else t, i, f))
        write_layout(name, root_tag, fixed, merge)
        made.add(name)
    return made


TYPE_HINTS = [
    (r'getView<(\w+)>\(R\.id\.(\w+)\)', 1, 2), (r'findViewById<(\w+)>\(R\.id\.(\w+)\)', 1, 2),
    (r'getViewOrNull<(\w+)>\(R\.id\.(\w+)\)', 1, 2),
    (r'\(R\.id\.(\w+)\) as (\w+)', 2, 1), (r'\((\w+)\) ?\w*\.?findViewById\(R\.id\.(\w+)\)', 1, 2),
]


def other_layouts(bound):
    defined_ids = set()
    for d, _, files in os.walk(os.path.join(RES, 'layout')):
        for f in files:
            defined_ids |= set(re.findall(r'@\+id/(\w+)', open(os.path.join(d, f), encoding='utf-8').read()))
    for path in sources():
        text = open(path, encoding='utf-8').read()
        names = {n for n in re.findall(r'R\.layout\.(\w+)', text) if n.islower()} - bound
        if not names or path.endswith('Binding.java'):
            continue
        imports = re.findall(r'^import ([\w.]+)', text, re.M)
        types = {}
        for pattern, ti, ii in TYPE_HINTS:
            for m in re.finditer(pattern, text):
                types.setdefault(m.group(ii), m.group(ti))
        for m in re.finditer(r'\.(setText|setTextColor|setGone|setVisible)\(\s*R\.id\.(\w+)', text):
            types.setdefault(m.group(2), 'TextView' if m.group(1).startswith('setText') else types.get(m.group(2), 'TextView'))
        for m in re.finditer(r'\.(setImageResource|setImageDrawable|setImageBitmap)\(\s*R\.id\.(\w+)', text):
            types.setdefault(m.group(2), 'ImageView')
        ids = list(dict.fromkeys(re.findall(r'R\.id\.(\w+)', text)))
        for name in sorted(names):
            children = []
            for vid in ids:
                t = types.get(vid, 'TextView')
                if t in ('View', 'ViewGroup'):
                    t = 'FrameLayout'
                full = qualify(t, imports)
                if '.' not in full and t not in ('TextView', 'ImageView', 'Button', 'EditText', 'CheckBox',
                                                 'LinearLayout', 'FrameLayout', 'RelativeLayout', 'ImageButton',
                                                 'RadioButton', 'RadioGroup', 'ProgressBar', 'SeekBar', 'WebView'):
                    full = 'TextView'
                children.append((full, vid, vid))
            write_layout(name, 'LinearLayout', children)
            bound.add(name)


def colour_for(name):
    n = name.lower()
    for key, value in (('white', '#FFFFFF'), ('black', '#000000'), ('transparent', '#00000000'),
                       ('night', '#1E1E1E'), ('red', '#E53935'), ('green', '#2E7D32'), ('blue', '#1E88E5'),
                       ('yellow', '#FBC02D'), ('orange', '#FB8C00'), ('pink', '#F8BBD0'), ('brown', '#8D6E63'),
                       ('gray', '#9E9E9E'), ('grey', '#9E9E9E'), ('bg', '#F5F5F5'), ('text', '#333333'),
                       ('line', '#E0E0E0'), ('divider', '#E0E0E0'), ('theme', '#2E7D32'), ('main', '#2E7D32')):
        if key in n:
            return value
    m = re.search(r'([0-9a-fA-F]{6})$', name)
    if m:
        return '#' + m.group(1).upper()
    h = hashlib.md5(name.encode()).hexdigest()
    return '#' + ''.join('%02X' % (int(h[i:i + 2], 16) // 2 + 64) for i in (0, 2, 4))


def values_and_art():
    refs = {}
    for path in sources():
        for kind, name in re.findall(r'\bR\.(id|color|drawable|mipmap)\.(\w+)', open(path, encoding='utf-8').read()):
            refs.setdefault(kind, set()).add(name)
    existing = subprocess.run(['grep', '-rhoE', r'(@\+id/\w+|<item (type="id" )?name="\w+"|<color name="\w+")', RES],
                              capture_output=True, text=True).stdout
    have_ids = set(re.findall(r'@\+id/(\w+)', existing)) | set(re.findall(r'<item type="id" name="(\w+)"', existing))
    have_colours = set(re.findall(r'<color name="(\w+)"', existing))
    # A colour state list under res/color/ is a colour too.
    if os.path.isdir(os.path.join(RES, 'color')):
        have_colours |= {os.path.splitext(f)[0] for f in os.listdir(os.path.join(RES, 'color'))}
    ids = sorted(refs.get('id', set()) - have_ids)
    if ids:
        path = os.path.join(RES, 'values', 'ids.xml')
        old = open(path, encoding='utf-8').read() if os.path.exists(path) else '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n</resources>\n'
        old = old.replace('</resources>', ''.join('    <item name="%s" type="id" />\n' % i for i in ids) + '</resources>')
        open(path, 'w', encoding='utf-8').write(old)
    colours = sorted(refs.get('color', set()) - have_colours)
    if colours:
        path = os.path.join(RES, 'values', 'colors.xml')
        old = open(path, encoding='utf-8').read()
        old = old.replace('</resources>', ''.join('    <color name="%s">%s</color>\n' % (c, colour_for(c)) for c in colours) + '</resources>')
        open(path, 'w', encoding='utf-8').write(old)
    for kind in ('drawable', 'mipmap'):
        folder = os.path.join(RES, kind)
        os.makedirs(folder, exist_ok=True)
        have = {os.path.splitext(f)[0] for f in os.listdir(folder)}
        for name in sorted(refs.get(kind, set()) - have):
            colour = colour_for(name)[1:7]
            subprocess.run(['python3', PNG, os.path.join(folder, name + '.png'), '32', colour,
                            'circle' if kind == 'mipmap' else 'square'], check=True)


if __name__ == '__main__':
    bound = binding_layouts()
    other_layouts(bound)
    values_and_art()
